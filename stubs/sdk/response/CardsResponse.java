package response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the user's wallets (cards and accounts) as a list answer of the server. */
public class CardsResponse {
    @SerializedName("wallets") private List<WalletResponse> wallets;

    public List<WalletResponse> getWallets() { return wallets; }
}
