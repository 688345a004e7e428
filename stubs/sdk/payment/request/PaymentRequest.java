package payment.request;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the request of adding a card to the signed-in user's wallets (the add card form's submit). */
public class PaymentRequest extends WalletBase {
    @SerializedName("cardNumber") private final String cardNumber;
    @SerializedName("cvv") private final String cvv;
    @SerializedName("cardAlias") private final String cardAlias;
    @SerializedName("merchantId") private final String merchantId;
    @SerializedName("draftWalletId") private final String draftWalletId;

    public PaymentRequest(String cardNumber, String cvv, String cardAlias, String merchantId, String draftWalletId) {
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.cardAlias = cardAlias;
        this.merchantId = merchantId;
        this.draftWalletId = draftWalletId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(cardNumber);
        out.writeString(cvv);
        out.writeString(cardAlias);
        out.writeString(merchantId);
        out.writeString(draftWalletId);
    }
}
