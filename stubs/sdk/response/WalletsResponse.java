package response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the server's list of the signed-in user's wallets. */
public class WalletsResponse {
    @SerializedName("wallets") private List<WalletResponse> wallets;

    public List<WalletResponse> getWallets() { return wallets; }
}
