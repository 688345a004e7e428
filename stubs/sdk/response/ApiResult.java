package response;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): what a call to the SDK's server gives back. */
public interface ApiResult {
}
