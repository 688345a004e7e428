// Stands in for Adjust's OAID plugin (com.adjust.sdk:adjust-android-oaid), which is not served. The
// OAID (the advertising id of devices without Google Play services) is read through Huawei's or the
// MSA SDK; neither exists here, so reading is only switched on and no id is found.
package com.adjust.sdk.oaid;

import android.content.Context;

public final class AdjustOaid {

    private static boolean readOaid;

    private AdjustOaid() {
    }

    public static void readOaid(Context context) {
        readOaid = true;
    }

    public static void doNotReadOaid() {
        readOaid = false;
    }

    public static boolean isReadingOaid() {
        return readOaid;
    }
}
