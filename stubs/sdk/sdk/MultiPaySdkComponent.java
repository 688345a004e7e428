package sdk;

import android.content.Context;
import android.provider.Settings;

import app.network.volley.ApiClient;
import service.ModelHolder;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): what the SDK keeps while it is set up: context, device, merchant, language and its server's client. */
public class MultiPaySdkComponent {
    private final Context context;
    private final PaymentSdk sdk;
    private final ModelHolder modelHolder;
    private final String deviceId;
    public String merchantId;
    public String referenceNumber = "";

    public MultiPaySdkComponent(Context context, PaymentSdk sdk) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.sdk = sdk;
        this.modelHolder = new ModelHolder(new ApiClient(sdk));
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.deviceId = androidId == null ? "device" : androidId;
    }

    public Context getContext() { return context; }

    public ModelHolder getModelHolder() { return modelHolder; }

    /** The service holder under the name the wallet screen reads it by. */
    public ModelHolder getApiService() { return modelHolder; }

    public String getDeviceId() { return deviceId; }

    public String getMerchantId() { return merchantId; }

    public String getReferenceNumber() { return referenceNumber; }

    public Integer getLanguageId() { return sdk.getLanguageId(); }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
