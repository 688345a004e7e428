/*
 * Runs a card purchase for a user and reports the result to a PurchaseListener. run first checks
 * the user reference and the CVV input, and encrypts a given CVV with the client's encryptor. It
 * then sends a PurchaseRequest that also carries the macro merchant id and the additional
 * parameters from MasterPassInfo. There are three outcomes from the XML reply. A RefNo in the
 * transaction body means the purchase completed (onSuccess). A Token in the fault detail means the
 * user must be verified (onVerifyUser, with the response saved as the client's last response).
 * Anything else is a ServiceError. Failed input checks and thrown exceptions go to
 * onInternalError.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.PurchaseListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.PurchaseResult;
import pelriren.masterpass.util.ErrorCode;
import pelriren.masterpass.util.MasterPassInfo;

import pelriren.masterpass.network.NetworkException;
import pelriren.masterpass.request.PurchaseRequest;
import xml.XmlNode;

import java.net.URLEncoder;

/**
 * The class is package-private, so only code in the management package can create it.
 */
final class PurchaseTask implements Runnable {
    public final MasterPassClient client;
    public final String cardRef;
    public final String orderNumber;
    public final MasterPassEditText cvvField;
    /**
     * The amount is sent as its decimal string with no scaling or formatting, so 1050 goes out as
     * "1050".
     */
    public final int amount;
    public final String currencyCode;
    public final PurchaseListener listener;
    public final String userReference;
    /**
     * installmentCount is a boxed Integer that may be null, and it is handed to the request
     * unchanged.
     */
    public final Integer installmentCount;
    public final String description;
    public final String bankCode;

    public PurchaseTask(MasterPassClient client,
                        String userReference,
                        PurchaseListener listener,
                        MasterPassEditText cvvField,
                        String cardRef,
                        int amount, String currencyCode,
                        String orderNumber,
                        Integer installmentCount,
                        String bankCode,
                        String description) {
        this.client = client;
        this.cardRef = cardRef;
        this.orderNumber = orderNumber;
        this.cvvField = cvvField;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.listener = listener;
        this.userReference = userReference;
        this.installmentCount = installmentCount;
        this.description = description;
        this.bankCode = bankCode;
    }

    @Override
    public final void run() {
        try {
            // The input checks run in a fixed order and each returns at its first failure: a
            // missing user reference gives E006, then an invalid CVV gives E005, then a missing
            // CVV when one is required gives E004. No request is sent in those cases.
            if (userReference == null || userReference.isEmpty()) {
                InternalError internalError = new InternalError();
                internalError.setErrorCode(ErrorCode.E006.name);
                internalError.setErrorDesc(ErrorCode.E006.value);
                listener.onInternalError(internalError);

                return;
            }

            //Get CVV for purchase with card
            String encData;
            // A non-empty CVV field must pass its own validate before its value is encrypted. A
            // null or empty field is accepted only when MasterPassInfo says no CVV is required,
            // and then an empty string is sent as encData.
            if (cvvField != null && !cvvField.isEmpty()) {
                if (!cvvField.validate()) {
                    InternalError internalError = new InternalError();
                    internalError.setErrorCode(ErrorCode.E005.name);
                    internalError.setErrorDesc(ErrorCode.E005.value);
                    listener.onInternalError(internalError);

                    return;
                }

                encData = MasterPassClient.getEncryptor(client).getEncData(cvvField);
            } else {
                if (MasterPassInfo.isCvvRequire()) {
                    InternalError internalError = new InternalError();
                    internalError.setErrorCode(ErrorCode.E004.name);
                    internalError.setErrorDesc(ErrorCode.E004.value);
                    listener.onInternalError(internalError);

                    return;
                }

                encData = "";
            }

            // The user reference is URL-encoded as UTF-8, so "a b&c" becomes "a+b%26c". This check
            // comes after the null check above, because encoding needs a non-null reference.
            String user = URLEncoder.encode(userReference, "utf-8");
            PurchaseRequest purchaseRequest = new PurchaseRequest(
                    cardRef,
                    MasterPassClient.getClientId(client),
                    user, String.valueOf(amount),
                    currencyCode,
                    orderNumber,
                    MasterPassInfo.getMacroMerchantId(),
                    encData,
                    MasterPassInfo.getAdditionalParameters(),
                    installmentCount,
                    bankCode,
                    description);
            String postData = MasterPassClient.getServiceClient(client).send(purchaseRequest, ServiceMethod.PURCHASE);
            XmlNode xmlNode = new XmlNode(postData);
            XmlNode transactionBody = xmlNode.child("Data").child("Body").child("Response").child("Result").child("TransactionBody");
            XmlNode exception = xmlNode.child("Data").child("Body").child("Fault").child("Detail").child("ServiceFaultDetail");

            Object result;
            // The transaction body is checked first, so a valid RefNo there counts as success even
            // if the fault section also holds a Token. RefNo must be present and must not be empty
            // or the literal text "null".
            if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("null") && !transactionBody.getString("RefNo").equals("")) {
                PurchaseResult purchaseResult = new PurchaseResult();
                purchaseResult.setRefNo(transactionBody.getString("RefNo"));
                // The Token is copied from the transaction body without a presence check, unlike
                // RefNo.
                purchaseResult.setToken(transactionBody.getString("Token"));

                result = purchaseResult;
            } else if (exception.has("Token") && !exception.getString("Token").equals("null") && !exception.getString("Token").equals("")) {
                ServiceResponse serviceResponse = new ServiceResponse();
                serviceResponse.setRefNo(exception.getString("RefNo"));
                serviceResponse.setToken(exception.getString("Token"));
                serviceResponse.setResponseCode(exception.getString("ResponseCode"));
                serviceResponse.setResponseDesc(exception.getString("ResponseDesc"));
                // Each 3D URL is copied only when present, so a missing one leaves its
                // ServiceResponse field unset.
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

                // The internal response code and message are optional fault fields and are copied
                // only when present.
                if (exception.has("InternalResponseCode")) {
                    serviceError.setInternalRespCode(exception.getString("InternalResponseCode"));
                }

                if (exception.has("InternalResponseMessage")) {
                    serviceError.setInternalRespDesc(exception.getString("InternalResponseMessage"));
                }

                result = serviceError;
            }

            // The verification response is stored with the static setLastResponse first, and the
            // ServiceResult is then filled from getLastResponse. The listener gets only RefNo,
            // ResponseCode and ResponseDesc, while the Token and the 3D URLs stay in the stored
            // response.
            if (result instanceof ServiceResponse) {
                MasterPassClient.setLastResponse((ServiceResponse) result);
                ServiceResult serviceResult = new ServiceResult();
                serviceResult.setRefNo(MasterPassClient.getLastResponse().getRefNo());
                serviceResult.setResponseCode(MasterPassClient.getLastResponse().getResponseCode());
                serviceResult.setResponseDesc(MasterPassClient.getLastResponse().getResponseDesc());

                listener.onVerifyUser(serviceResult);
            } else if (result instanceof PurchaseResult) {
                listener.onSuccess((PurchaseResult) result);
            } else if (result instanceof ServiceError) {
                listener.onServiceError((ServiceError) result);
            } else if (result instanceof InternalError) {
                listener.onInternalError((InternalError) result);
            }
        } catch (Exception e) {
            InternalError internalError = new InternalError();
            String message;
            // A NetworkException reports E001 with its own message, or with the E001 text when
            // that message is empty. Any other exception, including one from the encryptor or from
            // XML parsing, reports E000 with its fixed text.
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
