/*
 * Holds one Gson-mapped field, "type", which stays "AGNSS" when omitted.
 */
package config2;

import com.google.gson.annotations.SerializedName;

public final class AssistConfig {
    @SerializedName("type")
    private String assistType = "AGNSS";
}
