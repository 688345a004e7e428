// Stands in for Adjust's Criteo plugin (com.adjust.sdk:adjust-android-criteo), which is not served:
// it keeps the partner and customer ids that the plugin adds to the Criteo events it sends.
package com.adjust.sdk.criteo;

public final class AdjustCriteo {

    private static String partnerId;
    private static String customerId;

    private AdjustCriteo() {
    }

    public static void injectPartnerIdIntoCriteoEvents(String id) {
        partnerId = id;
    }

    public static void injectCustomerIdIntoCriteoEvents(String id) {
        customerId = id;
    }

    public static String getPartnerId() {
        return partnerId;
    }

    public static String getCustomerId() {
        return customerId;
    }
}
