package pelriren.masterpass.nfc;

import card.NamedRecord;

/**
 * Callbacks from NfcReader; onError covers any exception raised while reading a tag.
 */
public interface NfcResultListener {
    void onCardRead(NamedRecord namedRecord);

    void onUnsupportedTag();

    void onError();
}
