package apdu;

import emv.StatusWord;

/** Stand-in for the Masterpass Turkey SDK's EMV card reading (pelriren.masterpass's NFC reader internals, not served by a public registry): checks of a card's answer. */
public final class EncryptLog {
    private EncryptLog() {
    }

    /** Whether [response] ends with [status] (for SW_6C only its first byte). */
    public static boolean hasStatus(byte[] response, StatusWord status) {
        if (response == null || response.length < 2) return false;
        int sw1 = response[response.length - 2] & 0xFF;
        int sw2 = response[response.length - 1] & 0xFF;
        return sw1 == status.sw1 && (status.sw2 < 0 || sw2 == status.sw2);
    }
}
