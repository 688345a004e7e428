package pelriren.masterpass.cardIO;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): what the app is told of a card scan. */
public interface MasterPassCardIOListener {
    void onCancelled();

    void onSuccess(String expMonth, String expYear);
}
