/*
 * Collects app, OS and hardware facts into one DeviceInfo object for the SDK's requests.
 * buildDeviceInfo calls each private reader once and fills the object. The device id is read from
 * Android's secure settings once and then kept in shared preferences through PreferenceHelper, so
 * that store's context must be set before the first call.
 */
package com.lantefen.bexandroidsdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.lantefen.bexandroidsdk.api.bexdomain.DeviceInfo;

import java.io.File;

public class DeviceUtils {

    public static String getSdkVersion() {return "2.1.6";}

    private static String getDeviceModel() {
        return Build.MODEL;
    }

    private static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    private static String getScreenDensity(Context context) {

        final float density = context.getResources().getDisplayMetrics().density;
        String screenDensity = "";

        // Tests thresholds from highest to lowest, so each density lands in the first bucket it
        // reaches: 2.75 gives "4", 1.0 gives "2" and 0.75 gives "1".
        if (density >= 3F)
            screenDensity = "5";
        else if (density >= 2F)
            screenDensity = "4";
        else if (density >= 1.5F)
            screenDensity = "3";
        else if (density >= 1F)
            screenDensity = "2";
        else
            screenDensity = "1";

        return screenDensity;
    }

    public static String getDeviceTypeCode() {
        return "3";
    }

    private static boolean isBexApkPresent() {
        // Any exception while probing the file is logged and counted as absence, so the check
        // returns false instead of failing.
        try {
            File f = new File("/system/app/BEXApplication.apk");

            if (f.exists()) {
                return true;
            }

        } catch (Exception e) {
            Logger2.warn("BEXApplication", "check root error");
        }
        return false;
    }

    private static boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    private static boolean isJailbroken() {
        // True if the build tags include "test-keys" or the file above exists; the result fills
        // the device info's jailbreak flag.
        return hasTestKeys() || isBexApkPresent();
    }

    public static String getUniqueDeviceId(Context context) {

        // Only the first call, when nothing is stored, reads ANDROID_ID and saves it; later calls
        // return the stored value, so the id stays fixed until preferences are cleared.
        if (StringUtils2.isNullOrEmpty(PreferenceHelper.getUniqueId())) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            PreferenceHelper.saveUniqueId(androidId);
        }
        return PreferenceHelper.getUniqueId();
    }

    public static String getAppVersion(Context context) {
        String version = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // String.valueOf on a null versionName yields the text "null"; a missing package is
            // only logged and leaves version null.
            version = String.valueOf(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error("", e.getMessage());
        }

        return version;
    }

    public static String getAppName(Context context) {
        String appName = context.getApplicationContext().getApplicationInfo()
                .loadLabel(context.getApplicationContext().getPackageManager()).toString();

        return appName == null ? "SDK - UNKNOWN" : appName;
    }

    public static DeviceInfo buildDeviceInfo(Context context) {

        DeviceInfo deviceInfo = new DeviceInfo();

        deviceInfo.setAppName(getAppName(context));
        deviceInfo.setAppVersion(getAppVersion(context));
        deviceInfo.setSdkVersion(getSdkVersion());
        deviceInfo.setDeviceOs(getOsVersion());
        // The device type field gets the model string, while the type code is the constant "3".
        deviceInfo.setDeviceType(getDeviceModel());
        deviceInfo.setDeviceTypeCode(getDeviceTypeCode());
        deviceInfo.setScreenDensity(getScreenDensity(context));
        deviceInfo.setJailbreak(isJailbroken());
        deviceInfo.setUniqDeviceId(getUniqueDeviceId(context));

        return deviceInfo;
    }
}
