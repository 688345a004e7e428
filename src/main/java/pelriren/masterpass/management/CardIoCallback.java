/*
 * Carries a card scan result back into the client. A successful scan writes the card number into
 * the given field through the client's field reader and passes only the expiry month and year to
 * the listener, while a cancel just notifies the listener. Either outcome then sets the static
 * activeCardIoCallback to null.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.cardIO.CardIoListener;
import pelriren.masterpass.cardIO.MasterPassCardIOListener;

public final class CardIoCallback implements CardIoListener {

    public final MasterPassClient service;
    public final MasterPassEditText cardNumberField;
    public final MasterPassCardIOListener listener;

    public CardIoCallback(final MasterPassClient service,
                          final MasterPassEditText cardNumberField,
                          final MasterPassCardIOListener listener) {
        this.service = service;
        this.cardNumberField = cardNumberField;
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        this.listener.onCancelled();
        MasterPassClient.activeCardIoCallback = null;
    }

    @Override
    public void onSuccess(final String cardNumber, final String expMonth, final String expYear) {
        MasterPassClient.getFieldReader(this.service).setText(this.cardNumberField, cardNumber);
        this.listener.onSuccess(expMonth, expYear);
        MasterPassClient.activeCardIoCallback = null;
    }
}
