/*
 * Validates card details typed into MasterPass fields, then either registers the card with the
 * service or hands the details back unregistered, reporting the outcome through a
 * RegisterCardListener. run checks the save choice and system credentials, then the card number,
 * the CVV and the expiry, in that order, and stops at the first failure with an ErrorCode-based
 * InternalError. On the register path it encrypts the number and CVV with the client's encryptor
 * and sends a request through the client's service client. It then reads the XML reply into a
 * success, verification or service error result. Exceptions thrown inside run become an E001 or
 * E000 internal error.
 */
package pelriren.masterpass.management;

import android.widget.CompoundButton;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.data.Card;
import pelriren.masterpass.interfaces.RegisterCardListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RegisterCardResult;
import pelriren.masterpass.util.ErrorCode;
import pelriren.masterpass.util.MasterPassInfo;

import pelriren.masterpass.network.NetworkException;
import pelriren.masterpass.request.RegisterCardRequest;
import xml.XmlNode;

import java.net.URLEncoder;

/**
 * Every input is a final field set once by the constructor; only the text in the two edit fields
 * and the checkbox state are read later, when run executes.
 */
final class RegisterCardTask implements Runnable {

    public final MasterPassClient controller;
    public final CompoundButton saveCardCheckBox;
    public final RegisterCardListener listener;
    public final MasterPassEditText cardNumberField;
    public final MasterPassEditText cvvField;
    /**
     * Expiry month and year are passed to CardUtils for validation and formatting, and copied as
     * given into the Card on the unregistered path.
     */
    public final int expiryMonth;
    public final int expiryYear;
    public final String cardholderName;
    public final String customerIdentity;
    public final String clientUserId;
    public final String cardAlias;

    /**
     * Stores the arguments without checks; run tolerates a null checkbox, number or CVV field, but
     * uses controller and listener without null checks.
     */
    public RegisterCardTask(MasterPassClient controller, CompoundButton saveCardCheckBox, RegisterCardListener listener, MasterPassEditText cardNumberField, MasterPassEditText cvvField, int expiryMonth, int expiryYear, String cardholderName, String customerIdentity, String clientUserId, String cardAlias) {
        this.controller = controller;
        this.saveCardCheckBox = saveCardCheckBox;
        this.listener = listener;
        this.cardNumberField = cardNumberField;
        this.cvvField = cvvField;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cardholderName = cardholderName;
        this.customerIdentity = customerIdentity;
        this.clientUserId = clientUserId;
        this.cardAlias = cardAlias;
    }

    @Override
    public final void run() {
        // The whole body sits in the try so that failures from encryption, URL encoding, the
        // network send or XML parsing reach the catch and are reported to the listener instead of
        // leaving run.
        try {

            // Neither saving was requested nor are system credentials configured
            if (((saveCardCheckBox == null || !saveCardCheckBox.isChecked()) && ((MasterPassInfo.getSystemID() == null || MasterPassInfo.getSystemID().isEmpty()) || (MasterPassInfo.getSystemKey() == null || MasterPassInfo.getSystemKey().isEmpty())))) {
                // Example: the checkbox is present but unchecked and the system ID is empty, so
                // E011 is reported before any field is validated.
                InternalError errRegistration = new InternalError();
                errRegistration.setErrorCode(ErrorCode.E011.name);
                errRegistration.setErrorDesc(ErrorCode.E011.value);
                listener.onInternalError(errRegistration);
                return;
            }

            // Emptiness is checked before validate, so a blank number yields E002 rather than the
            // E003 format error.
            if (cardNumberField == null || cardNumberField.isEmpty()) {
                final InternalError error = new InternalError();
                error.setErrorCode(ErrorCode.E002.name);
                error.setErrorDesc(ErrorCode.E002.value);
                listener.onInternalError(error);
                return;
            }

            if (!cardNumberField.validate()) {
                final InternalError error = new InternalError();
                error.setErrorCode(ErrorCode.E003.name);
                error.setErrorDesc(ErrorCode.E003.value);
                listener.onInternalError(error);
                return;
            }

            // The CVV is optional unless MasterPassInfo.isCvvRequire() is true; when it is
            // optional and missing, encCvv becomes an empty string, so the request still receives
            // a non-null value.
            String encCvv = null;
            if (cvvField == null || cvvField.isEmpty()) {
                if (MasterPassInfo.isCvvRequire()) {
                    final InternalError error = new InternalError();
                    error.setErrorCode(ErrorCode.E004.name);
                    error.setErrorDesc(ErrorCode.E004.value);
                    listener.onInternalError(error);
                    return;
                } else {
                    encCvv = "";
                }
            } else {

                if (!cvvField.validate()) {
                    final InternalError error = new InternalError();
                    error.setErrorCode(ErrorCode.E005.name);
                    error.setErrorDesc(ErrorCode.E005.value);
                    listener.onInternalError(error);
                    return;
                }
                // The CVV is encrypted only after it passes validation, and the encryptor reads it
                // straight from the field.
                encCvv = MasterPassClient.getEncryptor(controller).getEncData(cvvField);

            }

            // Because this check comes after the CVV checks, a bad CVV is reported ahead of a bad
            // expiry.
            if (!CardUtils.isValidExpiry(expiryMonth, expiryYear)) {
                final InternalError error = new InternalError();
                error.setErrorCode(ErrorCode.E012.name);
                error.setErrorDesc(ErrorCode.E012.value);
                listener.onInternalError(error);
                return;
            }

            // The formatted expiry goes into the request as encExpiryDate; no encryption step is
            // applied to it here.
            String encExpiryDate = CardUtils.formatExpiry(expiryMonth, expiryYear);

            // The gate above already returned when the box is unchecked and credentials are
            // missing, so this is true only when the box is null or checked. Example: a null box
            // with credentials set registers, and so does a checked box. A present, unchecked box
            // with credentials set takes the else branch.
            if (saveCardCheckBox == null || saveCardCheckBox.isChecked()
                    || (MasterPassInfo.getSystemID() == null || MasterPassInfo.getSystemID().isEmpty())
                    || (MasterPassInfo.getSystemKey() == null || MasterPassInfo.getSystemKey().isEmpty())) {

                // Customer identity is required only for registration; it is URL-encoded as UTF-8
                // before it goes into the request.
                if (customerIdentity == null || customerIdentity.isEmpty()) {
                    final InternalError error = new InternalError();
                    error.setErrorCode(ErrorCode.E006.name);
                    error.setErrorDesc(ErrorCode.E006.value);
                    listener.onInternalError(error);
                    return;
                }

                final String encCardNumber = MasterPassClient.getEncryptor(controller).getEncData(cardNumberField);
                String encCustomerIdentity = URLEncoder.encode(customerIdentity, "utf-8");
                final RegisterCardRequest request =
                        new RegisterCardRequest(clientUserId, MasterPassClient.getClientId(controller), encCardNumber,
                                encExpiryDate, encCustomerIdentity, cardAlias, cardholderName, encCvv);

                // send returns the raw XML reply; a NetworkException thrown here is reported by
                // the catch as E001.
                String out = MasterPassClient.getServiceClient(controller).send(request, ServiceMethod.REGISTER_CARD);
                final XmlNode result = new XmlNode(out);

                // Both the success and fault paths are resolved up front; which one applies is
                // decided by the has checks below.
                final XmlNode node = result.child("Data").child("Body").child("Response").child("Result").child("TransactionBody");
                final XmlNode fault = result.child("Data").child("Body").child("Fault").child("Detail").child("ServiceFaultDetail");
                Object response;
                // Success is decided by a non-empty RefNo in the transaction body; Token is read
                // without a has check.
                if (node.has("RefNo") && !node.getString("RefNo").equals("")) {
                    response = new RegisterCardResult();
                    ((RegisterCardResult) response).setResult(true);
                    ((RegisterCardResult) response).setRefNo(node.getString("RefNo"));
                    ((RegisterCardResult) response).setToken(node.getString("Token"));
                } else if (fault.has("Token") && !fault.getString("Token").equals("")) {
                    // A fault that carries a non-empty Token means the service wants user
                    // verification; the optional 3D URLs are copied only when present.
                    response = new ServiceResponse();

                    ((ServiceResponse) response).setRefNo(fault.getString("RefNo"));
                    ((ServiceResponse) response).setToken(fault.getString("Token"));
                    ((ServiceResponse) response).setResponseCode(fault.getString("ResponseCode"));
                    ((ServiceResponse) response).setResponseDesc(fault.getString("ResponseDesc"));
                    if (fault.has("Url3D")) {
                        ((ServiceResponse) response).setUrl3D(fault.getString("Url3D"));
                    }
                    if (fault.has("Url3DSuccess")) {
                        ((ServiceResponse) response).setUrl3DSuccess(fault.getString("Url3DSuccess"));
                    }
                    if (fault.has("Url3DError")) {
                        ((ServiceResponse) response).setUrl3DError(fault.getString("Url3DError"));
                    }

                } else {
                    // Any other reply is treated as a plain service error, and the internal code
                    // and message are copied only when present.
                    response = new ServiceError();

                    ((ServiceError) response).setRefNo(fault.getString("RefNo"));
                    ((ServiceError) response).setResponseCode(fault.getString("ResponseCode"));
                    ((ServiceError) response).setResponseDesc(fault.getString("ResponseDesc"));
                    if (fault.has("InternalResponseCode")) {
                        ((ServiceError) response).setInternalRespCode(fault.getString("InternalResponseCode"));
                    }
                    if (fault.has("InternalResponseMessage")) {
                        ((ServiceError) response).setInternalRespDesc(fault.getString("InternalResponseMessage"));
                    }

                }
                if (response instanceof ServiceResponse) {
                    // The verification response is kept statically on MasterPassClient so that
                    // later calls can read it; the listener receives only the RefNo, code and
                    // description in a ServiceResult.
                    MasterPassClient.setLastResponse((ServiceResponse) response);
                    final ServiceResult result1 = new ServiceResult();
                    result1.setRefNo(MasterPassClient.getLastResponse().getRefNo());
                    result1.setResponseCode(MasterPassClient.getLastResponse().getResponseCode());
                    result1.setResponseDesc(MasterPassClient.getLastResponse().getResponseDesc());
                    listener.onVerifyUser(result1);
                } else if (response instanceof RegisterCardResult) {
                    listener.onSuccess((RegisterCardResult) response);
                } else if (response instanceof ServiceError) {
                    listener.onServiceError((ServiceError) response);
                } else if (response instanceof InternalError) {
                    listener.onInternalError((InternalError) response);
                }
            } else {
                // Card is not registered; the entered details are handed back unregistered
                if (MasterPassClient.getServiceClient(controller).isPermitted("52656769737465722043617264")) {
                    final RegisterCardResult result = new RegisterCardResult();
                    result.setResult(false);
                    Card card = new Card();
                    // The Card holds the plain text read through the field reader, not the
                    // encrypted values used for registration.
                    card.setCardNumber(MasterPassClient.getFieldReader(controller).getText(cardNumberField));
                    card.setExpiryMonth(expiryMonth);
                    card.setExpiryYear(expiryYear);
                    // A null CVV field leaves the card's CVV unset; an empty field is still read
                    // and stored.
                    if (cvvField != null) {
                        card.setCvv(MasterPassClient.getFieldReader(controller).getText(cvvField));
                    }
                    card.setCardholderName(cardholderName);
                    result.setCard(card);
                    listener.onSuccess(result);
                } else {
                    InternalError errRegistration = new InternalError();
                    errRegistration.setErrorCode(ErrorCode.E011.name);
                    errRegistration.setErrorDesc(ErrorCode.E011.value);
                    listener.onInternalError(errRegistration);
                }
            }
        } catch (final Exception e) {
            InternalError error = new InternalError();
            // A NetworkException's message becomes the description when it is non-empty; otherwise
            // the default E001 text is used, and every other exception maps to E000.
            if (e instanceof NetworkException) {
                error.setErrorCode(ErrorCode.E001.name);
                error.setErrorDesc(e.getMessage().isEmpty() ? ErrorCode.E001.value : e.getMessage());
            } else {
                error.setErrorCode(ErrorCode.E000.name);
                error.setErrorDesc(ErrorCode.E000.value);
            }
            listener.onInternalError(error);
            // The stack trace is printed only after the listener has been notified.
            e.printStackTrace();
        }
    }
}
