/*
 * Runs one add-card request off the caller's thread and reports the outcome through a listener
 * callback. The raw value is URL-encoded as UTF-8 and sent in an AddCardRequest with the account
 * id, the client's id and the card token, through the client's service client. The reply XML is
 * read at a success path and at a fault path. A non-empty RefNo means success, a fault with a
 * non-empty Token means the user must verify, and anything else becomes a service error. A verify
 * outcome is also stored as MasterPassClient's shared last response, and empty input and thrown
 * exceptions become internal errors.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.interfaces.AddCardToMasterPassListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.AddCardToMasterPassResult;
import pelriren.masterpass.util.ErrorCode;
import pelriren.masterpass.network.NetworkException;
import xml.XmlNode;
import pelriren.masterpass.request.AddCardRequest;

import java.net.URLEncoder;

/**
 * Every input is a public final field set once in the constructor, so each instance describes
 * exactly one request.
 */
public final class AddCardTask implements Runnable {

    public final MasterPassClient service;
    /**
     * Must be non-null and non-empty, or run reports the E006 internal error without sending
     * anything.
     */
    public final String rawValue;
    public final AddCardToMasterPassListener listener;
    public final String accountId;
    public final String cardToken;

    public AddCardTask(final MasterPassClient service,
                final String rawValue,
                final AddCardToMasterPassListener listener,
                final String accountId, final String cardToken) {
        this.service = service;
        this.rawValue = rawValue;
        this.listener = listener;
        this.accountId = accountId;
        this.cardToken = cardToken;
    }

    @Override
    public void run() {
        try {
            // Null and empty raw values both take the else branch at the bottom, so no request is
            // built for them.
            if (this.rawValue!= null && !this.rawValue.isEmpty()) {
                // Form-style URL encoding, so for example "a b" becomes "a+b". The checked
                // exception this call declares is absorbed by the catch-all below.
                String encodedValue = URLEncoder.encode(this.rawValue,"utf-8");

                AddCardRequest requestBody = new AddCardRequest(this.accountId, MasterPassClient.getClientId(this.service), encodedValue, cardToken);
                // Blocking call. A NetworkException thrown here skips all parsing and is mapped to
                // E001 in the catch block.
                String resultXml = MasterPassClient.getServiceClient(this.service).send(requestBody, ServiceMethod.ADD_CARD_TO_MASTERPASS);

                final Object output;

                // Both the success path and the fault path are resolved before branching, and
                // which one holds data decides the outcome.
                XmlNode xmlBody = new XmlNode(resultXml);

                XmlNode resultNode = xmlBody.child("Data").child("Body").child("Response").child("Result").child("TransactionBody");
                XmlNode errorNode = xmlBody.child("Data").child("Body").child("Fault").child("Detail").child("ServiceFaultDetail");

                // RefNo must be present and non-empty. An empty RefNo element falls through to the
                // fault checks instead of counting as success.
                if (resultNode.has("RefNo") && !resultNode.getString("RefNo").equals("")) {
                    AddCardToMasterPassResult result = new AddCardToMasterPassResult();
                    result.setRefNo(resultNode.getString("RefNo"));
                    output = result;
                } else if (errorNode.has("Token") && !errorNode.getString("Token").equals("")) {
                    // A fault carrying a token asks the user to verify the transaction
                    ServiceResponse serviceResponse = new ServiceResponse();

                    serviceResponse.setRefNo(errorNode.getString("RefNo"));
                    serviceResponse.setToken(errorNode.getString("Token"));
                    serviceResponse.setResponseCode(errorNode.getString("ResponseCode"));
                    serviceResponse.setResponseDesc(errorNode.getString("ResponseDesc"));

                    // The three Url3D fields are optional and stay unset when their elements are
                    // absent.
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
                    // Fallback when there is neither a usable RefNo nor a token. The two internal
                    // fields are copied only when present.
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

                // Exactly one branch above assigned output, and its runtime type picks the single
                // listener callback.
                if (output instanceof ServiceResponse) {
                    // The full ServiceResponse, including the token and the Url3D fields, lives
                    // only in this static slot. The listener's ServiceResult gets just the RefNo,
                    // code and description read back from it.
                    MasterPassClient.setLastResponse((ServiceResponse) output);

                    final ServiceResult result = new ServiceResult();

                    result.setRefNo(MasterPassClient.getLastResponse().getRefNo());
                    result.setResponseCode(MasterPassClient.getLastResponse().getResponseCode());
                    result.setResponseDesc(MasterPassClient.getLastResponse().getResponseDesc());

                    listener.onVerifyUser(result);
                } else if (output instanceof AddCardToMasterPassResult) {
                    listener.onSuccess((AddCardToMasterPassResult) output);
                } else {
                    listener.onServiceError((ServiceError) output);
                }
            } else {
                // Reached only when rawValue is null or empty.
                final InternalError error = new InternalError();
                error.setErrorCode(ErrorCode.E006.name);
                error.setErrorDesc(ErrorCode.E006.value);

                listener.onInternalError(error);
            }
        } catch (Exception e) {
            // Any exception in the try ends here, including one thrown by a listener callback,
            // which then also gets onInternalError.
            final InternalError error = new InternalError();
            String errorDesc;

            // Network failures get E001 and use the exception's own message, or E001's default
            // text when that message is empty. Every other exception gets E000 with its default
            // text.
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
            // The stack trace is printed only after the listener has been notified.
            e.printStackTrace();
        }
    }
}
