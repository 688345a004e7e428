/*
 * Deletes a stored card for one user on the service and reports the outcome to a
 * DeleteCardListener. run checks the user reference and URL-encodes it. It then sends a
 * DeleteCardRequest, built from the card reference, the client id and the order number, through
 * the client's service client and parses the XML reply. A non-empty RefNo in the transaction body
 * becomes a DeleteCardResult for onSuccess, and any other reply is read as a fault detail for
 * onServiceError. A missing user reference or any thrown exception ends in onInternalError.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.interfaces.DeleteCardListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DeleteCardResult;
import pelriren.masterpass.util.ErrorCode;

import pelriren.masterpass.network.NetworkException;
import pelriren.masterpass.request.DeleteCardRequest;
import xml.XmlNode;

import java.net.URLEncoder;

public final class DeleteCardTask implements Runnable {
    /**
     * All fields are final and set once by the constructor, and run only reads them.
     */
    public final MasterPassClient client;
    public final String userReference;
    public final DeleteCardListener listener;
    public final String cardRef;
    public final String orderNumber;

    public DeleteCardTask(MasterPassClient client,
                          String userReference,
                          DeleteCardListener listener,
                          String cardRef,
                          String orderNumber) {
        this.client = client;
        this.userReference = userReference;
        this.listener = listener;
        this.cardRef = cardRef;
        this.orderNumber = orderNumber;
    }

    @Override
    public final void run() {
        try {
            // A null or empty user reference skips the network call entirely and reports error
            // E006 through onInternalError instead.
            if (userReference != null && !userReference.isEmpty()) {

                // The user reference is URL-encoded as UTF-8 before it goes into the request, so
                // "a b&c" becomes "a+b%26c". An encoding exception from here is not a
                // NetworkException, so it is reported as E000.
                String user = URLEncoder.encode(userReference, "utf-8");
                DeleteCardRequest deleteCardRequest = new DeleteCardRequest(cardRef, MasterPassClient.getClientId(client), user, orderNumber);
                String postData = MasterPassClient.getServiceClient(client).send(deleteCardRequest, ServiceMethod.DELETE_CARD);
                XmlNode xmlNode = new XmlNode(postData);
                // Both the success path and the fault path are taken from the same parsed root
                // before the code knows which one the reply filled in. The RefNo check below
                // decides between them.
                XmlNode transactionBody = xmlNode.child("Data").child("Body").child("Response").child("Result").child("TransactionBody");
                XmlNode exception = xmlNode.child("Data").child("Body").child("Fault").child("Detail").child("ServiceFaultDetail");

                Object result;
                // Success is decided only by a present, non-empty RefNo in the transaction body.
                // Every other reply is handled as a fault, and RefNo, ResponseCode and
                // ResponseDesc are read from the fault detail.
                if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
                    DeleteCardResult deleteCardResult = new DeleteCardResult();
                    deleteCardResult.setRefNo(transactionBody.getString("RefNo"));

                    result = deleteCardResult;
                } else {
                    ServiceError serviceError = new ServiceError();
                    serviceError.setRefNo(exception.getString("RefNo"));
                    serviceError.setResponseCode(exception.getString("ResponseCode"));
                    serviceError.setResponseDesc(exception.getString("ResponseDesc"));

                    // The internal code and message are copied only when the fault carries them,
                    // so otherwise those ServiceError fields stay unset.
                    if (exception.has("InternalResponseCode")) {
                        serviceError.setInternalRespCode(exception.getString("InternalResponseCode"));
                    }

                    if (exception.has("InternalResponseMessage")) {
                        serviceError.setInternalRespDesc(exception.getString("InternalResponseMessage"));
                    }

                    result = serviceError;
                }

                // result is always one of the two types built above, so this check sends it to
                // either onSuccess or onServiceError.
                if (result instanceof DeleteCardResult) {
                    listener.onSuccess((DeleteCardResult) result);
                } else {
                    listener.onServiceError((ServiceError) result);
                }
            } else {
                InternalError internalError = new InternalError();
                internalError.setErrorCode(ErrorCode.E006.name);
                internalError.setErrorDesc(ErrorCode.E006.value);
                listener.onInternalError(internalError);
            }
        } catch (Exception e) {
            InternalError internalError = new InternalError();
            String message;
            // A NetworkException keeps its own message under E001 and falls back to the E001 text
            // when that message is empty. Every other exception becomes E000 with its fixed text,
            // so the original message shows up only in the printed stack trace.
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
