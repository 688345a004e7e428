/*
 * Sends a check request for one account and card token and reports the result to a
 * CheckMasterPassListener. The request carries the account id, the client's id and the card token,
 * goes through the client's service client, and its XML reply is read at a success path and at a
 * fault path. A non-empty RefNo yields a CheckMasterPassResult with the account status, and
 * anything else is read from the fault detail as a ServiceError. Unlike AddCardTask and
 * RecurringPaymentTask, there is no input guard, no URL encoding and no user-verification branch.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.interfaces.CheckMasterPassListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CheckMasterPassResult;
import pelriren.masterpass.util.ErrorCode;
import pelriren.masterpass.network.NetworkException;
import xml.XmlNode;
import pelriren.masterpass.request.CheckMasterPassRequest;

public final class CheckMasterPassTask implements Runnable {

    public final MasterPassClient service;
    public final String accountId;
    public final String cardToken;
    public final CheckMasterPassListener checkListener;

    public CheckMasterPassTask(final MasterPassClient service,
                        final String accountId,
                        final String cardToken,
                        final CheckMasterPassListener checkListener) {
        this.service = service;
        this.accountId = accountId;
        this.cardToken = cardToken;
        this.checkListener = checkListener;
    }

    @Override
    public void run() {
        try {
            CheckMasterPassRequest requestBody = new CheckMasterPassRequest(this.accountId, MasterPassClient.getClientId(this.service), cardToken);
            // A NetworkException from this blocking send goes straight to the catch block as E001.
            String resultXml = MasterPassClient.getServiceClient(this.service).send(requestBody, ServiceMethod.CHECK_MASTERPASS);

            final Object output;

            XmlNode xmlBody = new XmlNode(resultXml);

            // Both paths are resolved up front, and the presence of a non-empty RefNo at the
            // success path decides which one is used.
            XmlNode resultNode = xmlBody.child("Data").child("Body").child("Response").child("Result").child("TransactionBody");
            XmlNode errorNode = xmlBody.child("Data").child("Body").child("Fault").child("Detail").child("ServiceFaultDetail");

            // A RefNo element with empty text counts as absent, so that reply is reported as a
            // ServiceError.
            if (resultNode.has("RefNo") && !resultNode.getString("RefNo").equals("")) {
                CheckMasterPassResult result = new CheckMasterPassResult();
                result.setRefNo(resultNode.getString("RefNo"));
                // AccountStatus is copied without a presence check, unlike the optional internal
                // fields in the error branch.
                result.setAccountStatus(resultNode.getString("AccountStatus"));
                output = result;
            } else {
                // Every reply without a usable RefNo is treated as a fault. The two internal
                // fields are copied only when their elements exist.
                ServiceError result = new ServiceError();
                result.setRefNo(errorNode.getString("RefNo"));
                result.setResponseCode(errorNode.getString("ResponseCode"));
                result.setResponseDesc(errorNode.getString("ResponseDesc"));

                if (errorNode.has("InternalResponseCode")) {
                    result.setInternalRespCode(errorNode.getString("InternalResponseCode"));
                }

                if (errorNode.has("InternalResponseMessage")) {
                    result.setInternalRespDesc(errorNode.getString("InternalResponseMessage"));
                }
                output = result;
            }

            // output holds one of exactly two types, so the else always receives a ServiceError.
            if (output instanceof CheckMasterPassResult) {
                checkListener.onSuccess((CheckMasterPassResult) output);
            } else  {
                checkListener.onServiceError((ServiceError) output);
            }
        } catch (Exception e) {
            final InternalError error = new InternalError();
            String errorDesc;

            // Network failures get E001 with the exception's message, or E001's default text when
            // it is empty. Everything else, including an exception thrown by the listener inside
            // the try, gets E000.
            if (e instanceof NetworkException) {
                error.setErrorCode(ErrorCode.E001.name);
                if (!e.getMessage().isEmpty()) {
                    errorDesc = e.getMessage();
                } else {
                    errorDesc = ErrorCode.E001.value;
                }
            } else {
                error.setErrorCode(ErrorCode.E000.name);
                errorDesc = ErrorCode.E000.value;
            }
            error.setErrorDesc(errorDesc);

            checkListener.onInternalError(error);
            e.printStackTrace();
        }
    }
}
