package pelriren.masterpass.nfc;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.NfcReaderResult;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): what the app is told of a card read over NFC. */
public interface MasterPassNfcReaderListener {
    void onCardReadSuccess(NfcReaderResult result);

    void onCardReadFail();

    void onInternalError(InternalError error);
}
