package payment.request;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the request of reading a paired wallet. */
public class WalletRequest extends WalletBase {
    @SerializedName("walletToken") private final String walletToken;
    @SerializedName("referenceNumber") private final String referenceNumber;
    @SerializedName("requestId") private final String requestId;

    public WalletRequest(String walletToken, String referenceNumber, String requestId) {
        this.walletToken = walletToken;
        this.referenceNumber = referenceNumber;
        this.requestId = requestId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(walletToken);
        out.writeString(referenceNumber);
        out.writeString(requestId);
    }
}
