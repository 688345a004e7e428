package payment.request;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the request of rolling a payment back. */
public class RollbackPaymentRequest extends WalletBase {
    @SerializedName("requestId") private final String requestId;
    @SerializedName("sign") private final String sign;
    @SerializedName("merchantId") private final String merchantId;
    @SerializedName("terminalId") private final String terminalId;
    @SerializedName("rollbackReferenceNumber") private final String rollbackReferenceNumber;
    @SerializedName("amount") private final int amount;
    @SerializedName("count") private final int count;
    @SerializedName("referenceNumber") private final String referenceNumber;

    public RollbackPaymentRequest(String requestId, String sign, String merchantId, String terminalId, String rollbackReferenceNumber, int amount, int count, String referenceNumber) {
        this.requestId = requestId;
        this.sign = sign;
        this.merchantId = merchantId;
        this.terminalId = terminalId;
        this.rollbackReferenceNumber = rollbackReferenceNumber;
        this.amount = amount;
        this.count = count;
        this.referenceNumber = referenceNumber;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(requestId);
        out.writeString(sign);
        out.writeString(merchantId);
        out.writeString(terminalId);
        out.writeString(rollbackReferenceNumber);
        out.writeInt(amount);
        out.writeInt(count);
        out.writeString(referenceNumber);
    }
}
