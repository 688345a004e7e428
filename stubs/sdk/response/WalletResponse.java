package response;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): a wallet (a card or account the user keeps in Dranovo) as the SDK's server describes it. */
public class WalletResponse {
    @SerializedName("id") private String id;
    @SerializedName("name") private String name;
    @SerializedName("type") private String type;
    @SerializedName("issuer") private String issuer;
    @SerializedName("lastDigits") private String lastDigits;
    @SerializedName("expiry") private String expiry;
    @SerializedName("imageUrl") private String imageUrl;
    @SerializedName("balance") private String balance;
    @SerializedName("token") private String token;
    @SerializedName("isChecked") private Boolean isChecked;

    public String getId() { return id; }

    public String getName() { return name; }

    public String getType() { return type; }

    public String getIssuer() { return issuer; }

    public String getLastDigits() { return lastDigits; }

    public String getExpiry() { return expiry; }

    public String getImageUrl() { return imageUrl; }

    public String getBalance() { return balance; }

    public String getToken() { return token; }

    public Boolean isChecked() { return isChecked; }
}
