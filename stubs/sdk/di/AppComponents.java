package di;

import sdk.MultiPaySdkComponent;
import sdk.PaymentSdk;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): where the SDK keeps its set-up instance and component (set by PaymentSdk). */
public final class AppComponents {
    public static PaymentSdk paymentSdk;
    public static MultiPaySdkComponent dranoVoSdkComponent;

    private AppComponents() {
    }
}
