package sdkerror;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): errors the SDK raises. */
public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }

    /** The merchant key or secret could not be prepared. */
    public static class SecurityFailure extends SdkException {
        public SecurityFailure(String message) {
            super(message);
        }
    }
}
