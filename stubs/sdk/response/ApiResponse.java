package response;

import com.google.gson.JsonElement;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): a successful reply of the SDK's server: its data as JSON. */
public class ApiResponse implements ApiResult {
    private final JsonElement json;

    public ApiResponse(JsonElement json) {
        this.json = json;
    }

    public JsonElement getJson() {
        return json;
    }
}
