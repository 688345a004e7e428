package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.CompleteRegisterResult;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): callbacks of one call; exactly one of them is called.
 */
public interface CompleteRegisterListener {
    void onSuccess(CompleteRegisterResult result);

    void onInternalError(InternalError result);

    void onServiceError(ServiceError result);

    void onVerifyUser(ServiceResult result);
}
