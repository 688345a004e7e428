package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): callbacks of linking the account to the merchant: linking always asks the user to verify first.
 */
public interface LinkCardToClientListener {
    void onInternalError(InternalError result);

    void onServiceError(ServiceError result);

    void onVerifyUser(ServiceResult result);
}
