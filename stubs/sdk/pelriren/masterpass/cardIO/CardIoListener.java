package pelriren.masterpass.cardIO;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): result of a card scan. */
public interface CardIoListener {
    void onCancel();

    void onSuccess(String cardNumber, String expMonth, String expYear);
}
