package com.lantefen.bexandroidsdk.utils;

import android.util.Log;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the SDK's log. */
public final class Logger2 {
    private static final String TAG = "BEXSDK";

    private Logger2() {
    }

    public static void logMessage(String message) { Log.d(TAG, String.valueOf(message)); }

    public static void logTagged(String tag, String message) { Log.d(tag, String.valueOf(message)); }

    public static void warn(String tag, String message) { Log.w(tag, String.valueOf(message)); }

    public static void error(String tag, String message) { Log.e(tag, String.valueOf(message)); }

    public static void logError(String tag, String message) { error(tag, message); }

    /** logMessage and logTagged under the name the password reset calls. */
    public static void log(String message) { logMessage(message); }

    public static void log(String tag, String message) { logTagged(tag, message); }
}
