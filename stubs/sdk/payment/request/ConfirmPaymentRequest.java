package payment.request;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the request of paying with a paired wallet. */
public class ConfirmPaymentRequest extends WalletBase {
    @SerializedName("walletToken") private final String walletToken;
    @SerializedName("requestId") private final String requestId;
    @SerializedName("merchantId") private final String merchantId;
    @SerializedName("terminalId") private final String terminalId;
    @SerializedName("transferReferenceNumber") private final String transferReferenceNumber;
    @SerializedName("transactionDetails") private final List<TransactionDetail> transactionDetails;
    @SerializedName("sign") private final String sign;

    public ConfirmPaymentRequest(String walletToken, String requestId, String merchantId, String terminalId, String transferReferenceNumber, List<TransactionDetail> transactionDetails, String sign) {
        this.walletToken = walletToken;
        this.requestId = requestId;
        this.merchantId = merchantId;
        this.terminalId = terminalId;
        this.transferReferenceNumber = transferReferenceNumber;
        this.transactionDetails = transactionDetails;
        this.sign = sign;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(walletToken);
        out.writeString(requestId);
        out.writeString(merchantId);
        out.writeString(terminalId);
        out.writeString(transferReferenceNumber);
        out.writeList(transactionDetails);
        out.writeString(sign);
    }
}
