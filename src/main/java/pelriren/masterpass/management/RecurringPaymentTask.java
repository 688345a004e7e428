/*
 * Runs one recurring-payment request off the caller's thread and reports the outcome through a
 * RecurringPaymentListener. The raw value is URL-encoded as UTF-8 and sent in a
 * RecurringPaymentRequest with the account id, the client's id, the amount as text, the card
 * token, the card holder, the action type and the extra parameter. The XML reply is classified the
 * same way as in AddCardTask: a non-empty RefNo means success, a fault with a non-empty Token
 * means the user must verify, and any other reply is a service error. A verify outcome is stored
 * as MasterPassClient's shared last response. A null or empty raw value gives E006, and exceptions
 * give E001 or E000.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.interfaces.RecurringPaymentListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RecurringPaymentResult;
import pelriren.masterpass.util.ActionType;
import pelriren.masterpass.util.ErrorCode;
import pelriren.masterpass.network.NetworkException;
import xml.XmlNode;
import pelriren.masterpass.request.RecurringPaymentRequest;

import java.net.URLEncoder;

public final class RecurringPaymentTask implements Runnable {

    public final MasterPassClient service;
    public final String rawValue;
    public final RecurringPaymentListener listener;
    public final String accountId;
    /**
     * Sent as plain decimal text through String.valueOf, so 1250 becomes "1250". No unit
     * conversion or range check happens here.
     */
    public final int amount;
    public final String cardToken;
    public final String cardHolder;
    /**
     * actionType and extraParam are passed through to the request unchanged.
     */
    public final ActionType actionType;
    public final String extraParam;

    public RecurringPaymentTask(final MasterPassClient service,
                                final String rawValue,
                                final RecurringPaymentListener listener,
                                final String accountId,
                                final int amount,
                                final String cardToken,
                                final String cardHolder,
                                final ActionType actionType,
                                final String extraParam) {
        this.service = service;
        this.rawValue = rawValue;
        this.listener = listener;
        this.accountId = accountId;
        this.amount = amount;
        this.cardToken = cardToken;
        this.cardHolder = cardHolder;
        this.actionType = actionType;
        this.extraParam = extraParam;
    }

    @Override
    public void run() {
        try {
            // Null and empty raw values skip the request entirely and take the E006 branch at the
            // bottom.
            if (this.rawValue!= null && !this.rawValue.isEmpty()) {
                // Form-style URL encoding, so a space becomes "+". The checked encoding exception
                // this call declares is absorbed by the catch-all.
                String encodedValue = URLEncoder.encode(this.rawValue,"utf-8");

                RecurringPaymentRequest requestBody = new RecurringPaymentRequest(this.accountId, MasterPassClient.getClientId(this.service), String.valueOf(amount), encodedValue, cardToken, cardHolder, actionType, extraParam);
                // Blocking send. A NetworkException skips all parsing and is reported as E001 by
                // the catch block.
                String resultXml = MasterPassClient.getServiceClient(this.service).send(requestBody, ServiceMethod.RECURRING_PAYMENT);

                final Object output;

                XmlNode xmlBody = new XmlNode(resultXml);

                // The success path and the fault path are both looked up before branching, and
                // their contents choose among the three outcomes.
                XmlNode resultNode = xmlBody.child("Data").child("Body").child("Response").child("Result").child("TransactionBody");
                XmlNode errorNode = xmlBody.child("Data").child("Body").child("Fault").child("Detail").child("ServiceFaultDetail");

                // Success needs a RefNo that is both present and non-empty. An empty one falls
                // through to the token check.
                if (resultNode.has("RefNo") && !resultNode.getString("RefNo").equals("")) {
                    RecurringPaymentResult result = new RecurringPaymentResult();
                    result.setRefNo(resultNode.getString("RefNo"));
                    output = result;
                } else if (errorNode.has("Token") && !errorNode.getString("Token").equals("")) {
                    // A fault carrying a token asks the user to verify the transaction
                    ServiceResponse serviceResponse = new ServiceResponse();

                    serviceResponse.setRefNo(errorNode.getString("RefNo"));
                    serviceResponse.setToken(errorNode.getString("Token"));
                    serviceResponse.setResponseCode(errorNode.getString("ResponseCode"));
                    serviceResponse.setResponseDesc(errorNode.getString("ResponseDesc"));

                    // Each Url3D field is optional and is copied only when its element exists.
                    if (errorNode.has("Url3D")) {
                        serviceResponse.setUrl3D(errorNode.getString("Url3D"));
                    }

                    if (errorNode.has("Url3DSuccess")) {
                        serviceResponse.setUrl3DSuccess(errorNode.getString("Url3DSuccess"));
                    }

                    if (errorNode.has("Url3DError")) {
                        serviceResponse.setUrl3DError(errorNode.getString("Url3DError"));
                    }
                    output = serviceResponse;
                } else {
                    // Neither a usable RefNo nor a token, so the fault detail becomes a
                    // ServiceError. The two internal fields are optional.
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

                // Exactly one branch above assigned output, and its type selects the callback.
                if (output instanceof ServiceResponse) {
                    // The token and Url3D fields stay reachable only through this static slot. The
                    // listener's ServiceResult carries just the RefNo, code and description read
                    // back from it.
                    MasterPassClient.setLastResponse((ServiceResponse) output);

                    final ServiceResult result = new ServiceResult();

                    result.setRefNo(MasterPassClient.getLastResponse().getRefNo());
                    result.setResponseCode(MasterPassClient.getLastResponse().getResponseCode());
                    result.setResponseDesc(MasterPassClient.getLastResponse().getResponseDesc());

                    listener.onVerifyUser(result);
                } else if (output instanceof RecurringPaymentResult) {
                    listener.onSuccess((RecurringPaymentResult) output);
                } else {
                    listener.onServiceError((ServiceError) output);
                }
            } else {
                // Reached only for a null or empty rawValue.
                final InternalError error = new InternalError();
                error.setErrorCode(ErrorCode.E006.name);
                error.setErrorDesc(ErrorCode.E006.value);

                listener.onInternalError(error);
            }
        } catch (Exception e) {
            // Catches every exception from the try, including one thrown by a listener callback,
            // which then also receives onInternalError.
            final InternalError error = new InternalError();
            String errorDesc;

            // NetworkException gives E001 with its own message, or E001's default text when the
            // message is empty. All other exceptions give E000 and its default text.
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

            listener.onInternalError(error);
            // Printed after the listener has been notified.
            e.printStackTrace();
        }
    }
}
