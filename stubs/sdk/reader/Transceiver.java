package reader;

import java.io.IOException;

/** Stand-in for the Masterpass Turkey SDK's EMV card reading (pelriren.masterpass's NFC reader internals, not served by a public registry): sends a command to the card (IsoDep) and returns its answer. */
public interface Transceiver {
    byte[] transceive(byte[] command) throws IOException;
}
