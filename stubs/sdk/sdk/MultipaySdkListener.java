package sdk;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): told when the SDK's screens are closed. */
public interface MultipaySdkListener {
    void onSdkClosed();
}
