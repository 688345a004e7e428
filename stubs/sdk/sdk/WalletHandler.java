package sdk;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import api.ApiCallback;
import errors.ApiError;
import response.ApiResponse;
import response.ApiResult;
import response.WalletResponse;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): reads the server's reply to reading the paired wallet: tells the app the wallet. */
public class WalletHandler implements ApiCallback {
    private final MultiPaySdkComponent component;
    private final MultipayCallback listener;

    public WalletHandler(MultiPaySdkComponent component, MultipayCallback listener) {
        this.component = component;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ApiResult result) {
        listener.onWalletResponse(new Gson().fromJson(json(result), WalletResponse.class));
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
