package com.lantefen.bexandroidsdk.core;

import android.content.Context;

import com.lantefen.bexandroidsdk.en.Environment;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the SDK's process-wide settings: environment and context. */
public final class SdkCore {
    private static final SdkCore instance = new SdkCore();

    private Environment environment = Environment.PROD;
    private Context context;

    private SdkCore() {
    }

    public static SdkCore getInstance() {
        return instance;
    }

    public Environment getEnvironment() { return environment; }

    public void setEnvironment(Environment value) { environment = value; }

    public Context getContext() { return context; }

    public void setApplicationContext(Context value) { context = value; }
}
