/*
 * Posted to the UI thread by NfcReaderCallback to write a read card number into the parent
 * NfcStartTask's caller-supplied field through the client's field reader.
 */
package pelriren.masterpass.management;

final class SetCardNumberTask implements Runnable {
    public final NfcReaderCallback outer;
    public final String cardNumber;

    public SetCardNumberTask(NfcReaderCallback outer, final String cardNumber) {
        this.outer = outer;
        this.cardNumber = cardNumber;
    }

    @Override
    public void run() {
        MasterPassClient.getFieldReader(this.outer.parent.service).setText(this.outer.parent.editText, this.cardNumber);
    }
}
