package payment.request;

import android.os.Parcelable;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): base of the requests that name a wallet. */
public abstract class WalletBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
