package response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the SDK's settings as its server gives them. */
public class ConfigResponse {
    @SerializedName("config") private JsonObject config;

    public JsonObject getConfig() { return config; }
}
