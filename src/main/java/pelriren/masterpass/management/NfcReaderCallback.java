/*
 * Handles NFC reader events for one NfcStartTask and turns a card read into an NfcReaderResult for
 * that task's listener. On a read it takes the card number from the record's name and the expiry
 * year and month from its createdAt date. It posts the number into a field on the activity's UI
 * thread and sets the card type from the record's owner brand. After the listener is notified,
 * reader mode on the task's activity is disabled. Unsupported tags and read errors go to the
 * listener without touching reader mode.
 */
package pelriren.masterpass.management;

import card.NamedRecord;
import cardbrand.CardBrand;
import pelriren.masterpass.attributes.InputType;
import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.nfc.NfcReader;
import pelriren.masterpass.nfc.NfcResultListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.NfcReaderResult;
import pelriren.masterpass.util.CardType;
import pelriren.masterpass.util.ErrorCode;

import java.text.SimpleDateFormat;

final class NfcReaderCallback implements NfcResultListener {

    public final NfcStartTask parent;

    public NfcReaderCallback(NfcStartTask parent) {
        this.parent = parent;
    }

    @Override
    public void onUnsupportedTag() {
        final InternalError error = new InternalError();
        error.setErrorCode(ErrorCode.E017.name);
        error.setErrorDesc(ErrorCode.E017.value);
        this.parent.nfcListener.onInternalError(error);
    }

    @Override
    public void onCardRead(NamedRecord nfcRecord) {

        final String cardNumber = nfcRecord.name;
        // Year and month come from the same Date. Because parseInt drops leading zeros, the "MM"
        // text "03" becomes expMonth 3.
        final int expYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(nfcRecord.createdAt));
        final int expMonth = Integer.parseInt(new SimpleDateFormat("MM").format(nfcRecord.createdAt));
        final NfcReaderResult result;

        // With a caller-supplied field the number goes into that field. Otherwise a new CARDNUMBER
        // field is built from the client's context. Either way the text is set through
        // runOnUiThread, so the field in the result may still be empty when the listener first
        // sees it.
        if (this.parent.editText != null) {
            this.parent.activity.runOnUiThread(new SetCardNumberTask(this, cardNumber));

            result = new NfcReaderResult();
            result.setCardNumber(this.parent.editText);
            // Brands other than these three leave the card type unset.
            if (nfcRecord.owner == CardBrand.MASTER_CARD) {
                result.setCardType(CardType.MASTERCARD);
            } else if (nfcRecord.owner == CardBrand.VISA) {
                result.setCardType(CardType.VISA);
            } else if (nfcRecord.owner == CardBrand.AMERICAN_EXPRESS) {
                result.setCardType(CardType.AMEX);
            }
        } else {
            final MasterPassEditText editText = new MasterPassEditText(MasterPassClient.getContext(parent.service));
            editText.setType(InputType.CARDNUMBER);

            this.parent.activity.runOnUiThread(new SetEditTextTask(this, editText, cardNumber));

            result = new NfcReaderResult();
            result.setCardNumber(editText);
            if (nfcRecord.owner == CardBrand.MASTER_CARD) {
                result.setCardType(CardType.MASTERCARD);
            } else if (nfcRecord.owner == CardBrand.VISA) {
                result.setCardType(CardType.VISA);
            } else if (nfcRecord.owner == CardBrand.AMERICAN_EXPRESS) {
                result.setCardType(CardType.AMEX);
            }
        }
        result.setExpireMonth(expMonth);
        result.setExpireYear(expYear);
        // The first six characters of the name become the issuer identification number. A name
        // shorter than six characters makes substring throw.
        result.setIssuerIdentificationNumber(nfcRecord.name.substring(0, 6));
        this.parent.nfcListener.onCardReadSuccess(result);
        MasterPassClient.getNfcReader(this.parent.service);
        // Disabling reader mode after the listener call stops further reads on this activity.
        NfcReader.disableReaderMode(this.parent.activity);
    }

    @Override
    public void onError() {
        this.parent.nfcListener.onCardReadFail();
    }
}
