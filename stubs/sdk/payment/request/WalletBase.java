package payment.request;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): base of the requests that name a wallet; a bare one (flags only) asks for what needs no wallet, such as the registration's consent texts. */
public class WalletBase implements Parcelable {
    public WalletBase() {
    }

    public WalletBase(int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
