package sdk;

import android.content.Context;

import di.AppComponents;

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the SDK's entry point. Building it sets the SDK up for the app (its component); the app gives it
 * the user's access token, by which the SDK's server knows the user.
 */
public class PaymentSdk {
    private final SdkEnvironment environment;
    private final int languageId;
    private String token;

    public PaymentSdk(Context context, String baseUrl, SdkEnvironment environment, int languageId) {
        this.environment = environment;
        this.languageId = languageId;
        AppComponents.dranoVoSdkComponent = new MultiPaySdkComponent(context, this);
    }

    public SdkEnvironment getEnvironment() { return environment; }

    public int getLanguageId() { return languageId; }

    public String getToken() { return token; }

    public void setToken(String value) { token = value; }
}
