package response;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the server's answer to matching a wallet: the wallet token the app keeps. */
public class TokenResponse {
    @SerializedName("token") private String token;

    public String getToken() { return token; }
}
