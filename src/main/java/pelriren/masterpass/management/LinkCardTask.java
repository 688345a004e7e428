/*
 * Links a card to the client id and a user, and reports the service's answer to a
 * LinkCardToClientListener. run sends a LinkCardRequest through the client's service client and
 * parses the XML reply. The outcome is read only from the fault detail section. A usable Token
 * there means the user must be verified: the details are saved as the client's last response, and
 * a reduced ServiceResult goes to onVerifyUser. Without a usable Token, the fault becomes a
 * ServiceError for onServiceError. Any thrown exception is turned into an InternalError.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.interfaces.LinkCardToClientListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.util.ErrorCode;

import pelriren.masterpass.network.NetworkException;
import pelriren.masterpass.request.LinkCardRequest;
import xml.XmlNode;

public final class LinkCardTask implements Runnable {
    public final MasterPassClient client;
    public final String cardRef;
    public final String userReference;
    public final LinkCardToClientListener listener;

    public LinkCardTask(MasterPassClient client, String cardRef, String userReference, LinkCardToClientListener listener) {
        this.client = client;
        this.cardRef = cardRef;
        this.userReference = userReference;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            // The user reference is passed as given, with no emptiness check and no URL encoding,
            // unlike the delete and purchase tasks.
            LinkCardRequest linkCardRequest = new LinkCardRequest(cardRef, MasterPassClient.getClientId(client), userReference);
            String postData = MasterPassClient.getServiceClient(client).send(linkCardRequest, ServiceMethod.LINK_CARD_TO_CLIENT);
            XmlNode xmlNode = new XmlNode(postData);
            xmlNode.child("Data").child("Body").child("Response").child("Result").child("TransactionBody");
            XmlNode exception = xmlNode.child("Data").child("Body").child("Fault").child("Detail").child("ServiceFaultDetail");

            Object result;
            // A Token counts only when it is present, not an empty string and not the literal text
            // "null". A reply whose Token reads "null" therefore goes to the error branch.
            if (exception.has("Token") && !exception.getString("Token").equals("null") && !exception.getString("Token").equals("")) {
                ServiceResponse serviceResponse = new ServiceResponse();
                serviceResponse.setRefNo(exception.getString("RefNo"));
                serviceResponse.setToken(exception.getString("Token"));
                serviceResponse.setResponseCode(exception.getString("ResponseCode"));
                serviceResponse.setResponseDesc(exception.getString("ResponseDesc"));
                // The three 3D URLs are each copied only when present, so any missing one leaves
                // its ServiceResponse field unset.
                if (exception.has("Url3D")) {
                    serviceResponse.setUrl3D(exception.getString("Url3D"));
                }

                if (exception.has("Url3DSuccess")) {
                    serviceResponse.setUrl3DSuccess(exception.getString("Url3DSuccess"));
                }

                if (exception.has("Url3DError")) {
                    serviceResponse.setUrl3DError(exception.getString("Url3DError"));
                }

                result = serviceResponse;
            } else {
                ServiceError serviceError = new ServiceError();
                serviceError.setRefNo(exception.getString("RefNo"));
                serviceError.setResponseCode(exception.getString("ResponseCode"));
                serviceError.setResponseDesc(exception.getString("ResponseDesc"));

                // The internal response code and message are optional in the fault and are copied
                // only when present.
                if (exception.has("InternalResponseCode")) {
                    serviceError.setInternalRespCode(exception.getString("InternalResponseCode"));
                }

                if (exception.has("InternalResponseMessage")) {
                    serviceError.setInternalRespDesc(exception.getString("InternalResponseMessage"));
                }

                result = serviceError;
            }

            // The ServiceResponse is stored with MasterPassClient's static setLastResponse before
            // the ServiceResult is built, and the result fields are then read back through
            // getLastResponse. The listener receives only RefNo, ResponseCode and ResponseDesc.
            // The Token and the 3D URLs stay in the stored response.
            if (result instanceof ServiceResponse) {
                MasterPassClient.setLastResponse((ServiceResponse) result);
                ServiceResult verifyResult = new ServiceResult();
                verifyResult.setRefNo(MasterPassClient.getLastResponse().getRefNo());
                verifyResult.setResponseCode(MasterPassClient.getLastResponse().getResponseCode());
                verifyResult.setResponseDesc(MasterPassClient.getLastResponse().getResponseDesc());

                listener.onVerifyUser(verifyResult);
            } else {
                listener.onServiceError((ServiceError) result);
            }
        } catch (Exception e) {
            InternalError internalError = new InternalError();
            String message;
            // A NetworkException is reported as E001 with its own message, or with the E001 text
            // when that message is empty. All other exceptions are reported as E000 with its fixed
            // text.
            if (e instanceof NetworkException) {
                internalError.setErrorCode(ErrorCode.E001.name);
                message = !e.getMessage().isEmpty() ? e.getMessage() : ErrorCode.E001.value;
            } else {
                internalError.setErrorCode(ErrorCode.E000.name);
                message = ErrorCode.E000.value;
            }

            internalError.setErrorDesc(message);

            listener.onInternalError(internalError);

            e.printStackTrace();
        }
    }
}
