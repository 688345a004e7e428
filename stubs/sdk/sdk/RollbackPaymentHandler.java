package sdk;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import api.ApiCallback;
import errors.ApiError;
import response.ApiResponse;
import response.ApiResult;
import response.WalletResponse;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): reads the server's reply to rolling a payment back: tells the app the server's sign and rollback reference. */
public class RollbackPaymentHandler implements ApiCallback {
    private final MultiPaySdkComponent component;
    private final MultipayCallback listener;

    public RollbackPaymentHandler(MultiPaySdkComponent component, MultipayCallback listener) {
        this.component = component;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ApiResult result) {
        JsonObject o = json(result);
        listener.onRollbackConfirmed(string(o, "sign"), string(o, "rollbackServerReferenceNumber"));
    }

    @Override
    public void onError(ApiError error) {
        listener.onError(error.getCode(), error.getMessage());
    }

    static JsonObject json(ApiResult result) {
        JsonElement json = result instanceof ApiResponse ? ((ApiResponse) result).getJson() : null;
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
