// Stands in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not on the
// class path here: it keeps the user id that the app's FirebaseTracker sets, for the crash reports
// that the real SDK would send.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile String userId = "";

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }

    public String getUserId() {
        return userId;
    }
}
