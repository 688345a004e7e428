package payment.request;

import android.os.Parcelable;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): base of the SDK's requests. */
public abstract class RequestBase implements Parcelable {
}
