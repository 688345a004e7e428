package api;

import errors.ApiError;
import response.ApiResult;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the outcome of one call to the SDK's server, told on the main thread. */
public interface ApiCallback {
    void onSuccess(ApiResult result);

    void onError(ApiError error);
}
