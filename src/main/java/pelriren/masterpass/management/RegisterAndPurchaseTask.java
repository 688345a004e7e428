/*
 * Validates a card typed into MasterPass edit fields and then, on a background thread, either
 * registers it while purchasing or hands it back to the caller unregistered. run first requires
 * that the card is to be remembered or that both a system ID and a system key are set. It then
 * checks the card number, CVV and expiry in that order, reporting the first failure through
 * onInternalError with its own error code and stopping there. The registering path encrypts number
 * and CVV through the client's encryptor, sends a RegisterAndPurchaseRequest and sorts the XML
 * reply into success, verification-needed or service error. A verification response is stored as
 * MasterPassClient's last response. Exceptions become E001 or E000 internal errors.
 */
package pelriren.masterpass.management;

import android.widget.CompoundButton;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.data.Card;
import pelriren.masterpass.interfaces.RegisterAndPurchaseListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RegisterAndPurchaseResult;
import pelriren.masterpass.util.ErrorCode;
import pelriren.masterpass.util.MasterPassInfo;

import pelriren.masterpass.network.NetworkException;
import xml.XmlNode;
import pelriren.masterpass.request.RegisterAndPurchaseRequest;

import java.net.URLEncoder;

final class RegisterAndPurchaseTask implements Runnable {
    public final RegisterAndPurchaseListener listener;
    public final MasterPassClient owner;
    public final String extraParam;
    /**
     * May be null; a null toggle counts as not remembered for the opening gate but takes the
     * registering branch once validation has passed.
     */
    public final CompoundButton rememberCard;
    public final MasterPassEditText cvv;
    /**
     * Passed into the request unchanged, so null is allowed here.
     */
    public final Integer bankCode;
    public final MasterPassEditText cardNumber;
    public final String cardType;
    public final String clientId;
    public final String description;
    public final String cardholderName;
    /**
     * Checked together by CardUtils.isValidExpiry before either path uses them.
     */
    public final int expiryMonth, expiryYear;
    public final String transactionType;
    public final String returnUrl;
    public final int installments;

    public RegisterAndPurchaseTask(MasterPassClient owner, CompoundButton rememberCard, RegisterAndPurchaseListener listener, MasterPassEditText cardNumber, MasterPassEditText cvv,
                            int expiryMonth, int expiryYear, String cardholderName, String returnUrl, String clientId, int installments,
                            String transactionType, String extraParam, Integer bankCode, String cardType, String description) {
        this.owner = owner;
        this.rememberCard = rememberCard;
        this.listener = listener;
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cardholderName = cardholderName;
        this.returnUrl = returnUrl;
        this.clientId = clientId;
        this.installments = installments;
        this.transactionType = transactionType;
        this.extraParam = extraParam;
        this.bankCode = bankCode;
        this.cardType = cardType;
        this.description = description;
    }

    @Override
    public final void run() {
        try {
            // The gate passes if the toggle is checked, or if both system ID and system key are
            // non-null and non-empty; for example, an unchecked toggle with an empty system key
            // ends in E011.
            if ((rememberCard != null && rememberCard.isChecked()) || (MasterPassInfo.getSystemID() != null &&
                    !MasterPassInfo.getSystemID().isEmpty() && MasterPassInfo.getSystemKey() != null &&
                    !MasterPassInfo.getSystemKey().isEmpty())) {
                // A missing or empty card number gives E002, and a number that fails validate
                // gives E003.
                if(cardNumber != null && !cardNumber.isEmpty()) {
                    if (cardNumber.validate()) {
                        // Stays empty when no CVV was entered and none is required, and that empty
                        // string is what the request then carries.
                        String cvvEnc = "";

                        if(cvv != null && !cvv.isEmpty()) {
                            if (cvv.validate()) {
                                // The CVV is encrypted from the field through the owner's
                                // encryptor, so the request gets the encrypted value rather than
                                // the field text.
                                cvvEnc = MasterPassClient.getEncryptor(owner).getEncData(cvv);
                            } else {
                                InternalError error = new InternalError();
                                error.setErrorCode(ErrorCode.E005.name);
                                error.setErrorDesc(ErrorCode.E005.value);

                                listener.onInternalError(error);
                                // Returning here stops the remaining checks, so the listener hears
                                // only about the CVV failure.
                                return;
                            }
                        } else {
                            // An absent CVV is an error only when MasterPassInfo says CVV is
                            // required; otherwise processing continues with the empty cvvEnc.
                            if(MasterPassInfo.isCvvRequire()) {
                                InternalError error = new InternalError();
                                error.setErrorCode(ErrorCode.E004.name);
                                error.setErrorDesc(ErrorCode.E004.value);

                                listener.onInternalError(error);
                                return;
                            }
                        }

                        MasterPassClient.getServiceClient(owner);
                        // An invalid month and year pair ends in E012 before anything is encrypted
                        // or sent.
                        if(CardUtils.isValidExpiry(expiryMonth, expiryYear)) {
                            MasterPassClient.getServiceClient(owner);
                            // The formatted expiry is only put into the request on the registering
                            // path.
                            String expiry = CardUtils.formatExpiry(expiryMonth, expiryYear);

                            // The card is registered unless it is not to be remembered and system credentials are set
                            if (rememberCard == null || rememberCard.isChecked() || MasterPassInfo.getSystemID() == null ||
                                    MasterPassInfo.getSystemID().isEmpty() || MasterPassInfo.getSystemKey() == null ||
                                    MasterPassInfo.getSystemKey().isEmpty()) {

                                // Registering needs a non-empty return URL; without one, the
                                // listener gets E006 and nothing is sent.
                                if (returnUrl != null && !returnUrl.isEmpty()) {
                                    // The card number is encrypted from the field, and only this
                                    // encrypted value goes into the request.
                                    String cNumber = MasterPassClient.getEncryptor(owner).getEncData(cardNumber);

                                    String urlEnc = URLEncoder.encode(returnUrl, "utf-8");

                                    // Macro merchant id and additional parameters are read from
                                    // MasterPassInfo at send time, so changes made before run
                                    // apply to this request.
                                    RegisterAndPurchaseRequest request = new RegisterAndPurchaseRequest(clientId,
                                            MasterPassClient.getClientId(owner), cNumber, expiry, String.valueOf(installments),
                                            transactionType, urlEnc, extraParam, MasterPassInfo.getMacroMerchantId(),
                                            bankCode, cardType, description, cardholderName, cvvEnc, MasterPassInfo.getAdditionalParameters());

                                    String strResponse = MasterPassClient.getServiceClient(owner).send(request, ServiceMethod.REGISTER_AND_PURCHASE);

                                    Object obj = null;

                                    XmlNode responseXML = new XmlNode(strResponse);

                                    XmlNode responseObj = responseXML.child("Data").child("Body").child("Response");
                                    XmlNode resultObj = responseObj.child("Result").child("TransactionBody");
                                    XmlNode faultObj = responseXML.child("Data").child("Body").child("Fault").child("Detail")
                                            .child("ServiceFaultDetail");

                                    // Success needs a present, non-empty RefNo; here the literal
                                    // text "null" is not excluded.
                                    if (resultObj.has("RefNo") && !resultObj.getString("RefNo").equals("")) {
                                        RegisterAndPurchaseResult result = new RegisterAndPurchaseResult();

                                        // true marks a registered card, while the unregistered
                                        // path sets false, letting the listener tell the two
                                        // outcomes apart.
                                        result.setResult(true);
                                        result.setRefNo(resultObj.getString("RefNo"));
                                        result.setToken(resultObj.getString("Token"));

                                        obj = result;
                                    } else if(faultObj.has("Token") && !faultObj.getString("Token").equals("")) {
                                        // A fault carrying a token means the user still has to be verified
                                        ServiceResponse response = new ServiceResponse();
                                        response.setRefNo(faultObj.getString("RefNo"));
                                        response.setToken(faultObj.getString("Token"));
                                        response.setResponseCode(faultObj.getString("ResponseCode"));
                                        response.setResponseDesc(faultObj.getString("ResponseDesc"));

                                        if (faultObj.has("Url3D"))
                                            response.setUrl3D(faultObj.getString("Url3D"));
                                        if (faultObj.has("Url3DSuccess"))
                                            response.setUrl3DSuccess(faultObj.getString("Url3DSuccess"));
                                        if (faultObj.has("Url3DError"))
                                            response.setUrl3DError(faultObj.getString("Url3DError"));

                                        obj = response;
                                    } else {
                                        // With neither a RefNo nor a fault Token, the fault detail
                                        // is reported as a service error.
                                        ServiceError error = new ServiceError();
                                        error.setRefNo(faultObj.getString("RefNo"));
                                        error.setResponseCode(faultObj.getString("ResponseCode"));
                                        error.setResponseDesc(faultObj.getString("ResponseDesc"));

                                        // The internal code and message are copied only when the
                                        // fault detail contains them.
                                        if (faultObj.has("InternalResponseCode"))
                                            error.setInternalRespCode(faultObj.getString("InternalResponseCode"));
                                        if (faultObj.has("InternalResponseMessage"))
                                            error.setInternalRespDesc(faultObj.getString("InternalResponseMessage"));

                                        obj = error;
                                    }

                                    if(obj instanceof ServiceResponse) {
                                        ServiceResponse response = (ServiceResponse)obj;
                                        // The stored response supplies the token that
                                        // CompleteRegisterTask later sends, so it must be set
                                        // before the listener is told to verify.
                                        MasterPassClient.setLastResponse(response);

                                        // The listener receives only RefNo, code and description;
                                        // the token and 3D URLs stay in the stored response.
                                        ServiceResult result = new ServiceResult();
                                        result.setRefNo(MasterPassClient.getLastResponse().getRefNo());
                                        result.setResponseCode(MasterPassClient.getLastResponse().getResponseCode());
                                        result.setResponseDesc(MasterPassClient.getLastResponse().getResponseDesc());

                                        listener.onVerifyUser(result);
                                    } else if(obj instanceof RegisterAndPurchaseResult){
                                        RegisterAndPurchaseResult result = (RegisterAndPurchaseResult)obj;
                                        listener.onSuccess(result);
                                    } else if(obj instanceof ServiceError) {
                                        ServiceError error = (ServiceError)obj;
                                        listener.onServiceError(error);
                                    } else if(obj instanceof InternalError) {
                                        InternalError error = (InternalError)obj;
                                        listener.onInternalError(error);
                                    }
                                } else {
                                    InternalError error = new InternalError();
                                    error.setErrorCode(ErrorCode.E006.name);
                                    error.setErrorDesc(ErrorCode.E006.value);

                                    listener.onInternalError(error);
                                }
                            } else {
                                MasterPassClient.getServiceClient(owner);
                                // Handing the card back without registering depends on
                                // the service client's isPermitted for this key. Otherwise the listener gets
                                // E011, the same code as when neither remembering nor system
                                // credentials apply.
                                if (MasterPassClient.getServiceClient(owner).isPermitted("50757263686173655265676973746572")) {
                                    // Hand the entered card back to the caller without registering it
                                    RegisterAndPurchaseResult result = new RegisterAndPurchaseResult();
                                    result.setResult(false);

                                    // The handed-back card holds the plain text read through the
                                    // owner's field reader, not encrypted values.
                                    Card card = new Card();
                                    card.setCardNumber(MasterPassClient.getFieldReader(owner).getText(cardNumber));
                                    card.setExpiryMonth(expiryMonth);
                                    card.setExpiryYear(expiryYear);

                                    // A null CVV field leaves the card's CVV unset, while an empty
                                    // field is still read.
                                    if (cvv != null)
                                        card.setCvv(MasterPassClient.getFieldReader(owner).getText(cvv));

                                    card.setCardholderName(cardholderName);

                                    result.setCard(card);

                                    listener.onSuccess(result);
                                } else {
                                    InternalError error = new InternalError();
                                    error.setErrorCode(ErrorCode.E011.name);
                                    error.setErrorDesc(ErrorCode.E011.value);

                                    listener.onInternalError(error);
                                }
                            }
                        } else {
                            // Reached when CardUtils rejects the expiry month and year.
                            InternalError error = new InternalError();
                            error.setErrorCode(ErrorCode.E012.name);
                            error.setErrorDesc(ErrorCode.E012.value);

                            listener.onInternalError(error);
                        }
                    } else {
                        // Reached when the card number field is non-empty but fails its own
                        // validate check.
                        InternalError error = new InternalError();
                        error.setErrorCode(ErrorCode.E003.name);
                        error.setErrorDesc(ErrorCode.E003.value);

                        listener.onInternalError(error);
                    }
                } else {
                    // Reached when the card number field is null or empty.
                    InternalError error = new InternalError();
                    error.setErrorCode(ErrorCode.E002.name);
                    error.setErrorDesc(ErrorCode.E002.value);

                    listener.onInternalError(error);
                }
            } else {
                // Neither a checked remember toggle nor a complete system ID and key pair was
                // present.
                InternalError error = new InternalError();
                error.setErrorCode(ErrorCode.E011.name);
                error.setErrorDesc(ErrorCode.E011.value);

                listener.onInternalError(error);
            }
        } catch(Exception ex) {
            InternalError error = new InternalError();

            // A network failure keeps its own non-empty message, otherwise E001's text; any other
            // exception, such as a failing URL encoding, maps to E000.
            if(ex instanceof NetworkException) {
                error.setErrorCode(ErrorCode.E001.name);
                error.setErrorDesc(!ex.getMessage().isEmpty() ? ex.getMessage() : ErrorCode.E001.value);
            } else {
                error.setErrorCode(ErrorCode.E000.name);
                error.setErrorDesc(ErrorCode.E000.value);
            }

            listener.onInternalError(error);

            // The trace is printed after the listener has already received the internal error.
            ex.printStackTrace();
        }
    }
}
