/*
 * Stores and reads the SDK's device id, username and login-type flag in one private
 * shared-preferences file. Each call gets its context from SdkCore's singleton, so that context
 * must be set before any use. Each write commits synchronously before returning.
 */
package com.lantefen.bexandroidsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantefen.bexandroidsdk.core.SdkCore;

public class PreferenceHelper {
    private static String PREF_NAME = "BEX_SHARED_PREF";
    private static String PREF_UNIQUE = "unique";
    private static String PREF_USERNAME = "username";
    private static String PREF_TCKN_LOGIN = "tckn_login";

    public static void saveUniqueId(String uniqueId) {

        Context context = SdkCore.getInstance().getContext();
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(PREF_UNIQUE, uniqueId);

        editor.commit();
    }

    public static String getUniqueId() {

        Context context = SdkCore.getInstance().getContext();
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME, 0);

        // Returns null until an id is saved, which is what makes DeviceUtils read ANDROID_ID on
        // first use.
        return settings.getString(PREF_UNIQUE, null);
    }

    public static void saveTcknLogin(boolean isTcknLogin) {

        Context context = SdkCore.getInstance().getContext();
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();

        editor.putBoolean(PREF_TCKN_LOGIN, isTcknLogin);

        editor.commit();
    }

    public static void saveUsername(String username) {

        Context context = SdkCore.getInstance().getContext();
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(PREF_USERNAME, username);

        editor.commit();
    }

    public static String getUsername() {

        Context context = SdkCore.getInstance().getContext();
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME, 0);

        return settings.getString(PREF_USERNAME, null);
    }

    public static boolean isTcknLogin() {

        Context context = SdkCore.getInstance().getContext();
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME, 0);

        // Returns false when the flag has never been saved.
        return settings.getBoolean(PREF_TCKN_LOGIN, false);
    }

}
