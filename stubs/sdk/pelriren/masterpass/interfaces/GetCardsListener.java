package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.GetCardsResult;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): callbacks of one call; exactly one of them is called.
 */
public interface GetCardsListener {
    void onSuccess(GetCardsResult result);

    void onInternalError(InternalError result);

    void onServiceError(ServiceError result);
}
