/*
 * Posted to the UI thread by NfcReaderCallback to write a card number, through the client's field
 * reader, into the field that callback created itself when the parent NfcStartTask had no field.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;

final class SetEditTextTask implements Runnable {
    public final NfcReaderCallback outer;
    public final MasterPassEditText editText;
    public final String cardNumber;

    public SetEditTextTask(NfcReaderCallback outer, MasterPassEditText editText, final String cardNumber) {
        this.outer = outer;
        this.editText = editText;
        this.cardNumber = cardNumber;
    }

    @Override
    public void run() {
        MasterPassClient.getFieldReader(this.outer.parent.service).setText(this.editText, this.cardNumber);
    }
}
