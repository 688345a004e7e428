package pelriren.masterpass.nfc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import apdu.EncryptLog;

import card.NamedRecord;

import emv.CardBrand;
import emv.StatusWord;

import reader.CardReader;
import reader.Transceiver;

import tags.EmvTag;

import tlv.TlvParser;

import app.util.CommonUtils;

import java.io.IOException;

/**
 * Reader-mode callback and also the Transceiver that CardReader sends APDUs through. transceive
 * goes to the IsoDep connected in onTagDiscovered, so it works only after a tag has been
 * connected.
 */
public final class NfcReader implements NfcAdapter.ReaderCallback, Transceiver {
    private static final IntentFilter[] discoveryFilters = {new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
    private static final String[][] techLists = {{IsoDep.class.getName()}};
    public static int revision = 387;
    /** Reader mode for payment cards: NFC-A and NFC-B, without the NDEF check. */
    public static final int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;
    private IsoDep isoDep;
    public NfcResultListener listener;

    @SuppressLint("MissingPermission")
    @Override
    public final void onTagDiscovered(Tag tag) {
        boolean foundCard = false;
        try {
            // check if tag is supported by this card reader
            boolean isSupported = false;
            for (String tech : tag.getTechList()) {
                if (tech.equalsIgnoreCase(IsoDep.class.getName())) {
                    isSupported = true;
                    break;
                }
            }
            // Tags without IsoDep are reported and never connected.
            if (isSupported == false) {
                listener.onUnsupportedTag();
                return;
            }

            isoDep = IsoDep.get(tag);
            // Returns without notifying the listener.
            if (isoDep == null) return;
            isoDep.connect();
            // Each later transceive may wait up to 15 seconds for the card.
            isoDep.setTimeout(15000);

            CardReader nfcSecureElement = new CardReader(this);

            // SELECT by name: CLA 00, INS A4, P1 04, P2 00, [Lc, name], Le 00
            byte[] directoryAid = CardReader.directoryAid;
            int aidLength = directoryAid == null ? 0 : directoryAid.length;
            // Header 4 bytes, plus Lc and the name when there is one, plus the Le byte. A 7-byte
            // name gives 7 + 5 + 1 = 13 bytes with Le at index 12. Without a name the command is 5
            // bytes with Le at index 4.
            byte[] selectCommand = new byte[(directoryAid != null && directoryAid.length != 0 ? directoryAid.length + 5 : 4) + 1];
            selectCommand[0] = (byte) 0x00;
            selectCommand[1] = (byte) 0xA4;
            selectCommand[2] = (byte) 0x04;
            selectCommand[3] = (byte) 0x00;
            int leIndex;
            if (directoryAid != null && directoryAid.length != 0) {
                selectCommand[4] = (byte) aidLength;
                System.arraycopy(directoryAid, 0, selectCommand, 5, directoryAid.length);
                leIndex = directoryAid.length + 5;
            } else {
                leIndex = 4;
            }
            selectCommand[leIndex] = (byte) 0x00;
            byte[] response = nfcSecureElement.transceiver.transceive(selectCommand);
            if (EncryptLog.hasStatus(response, StatusWord.SW_9000)) {
                byte[] kernelIdBytes = TlvParser.findValue(response, EmvTag.SFI);
                if (kernelIdBytes != null) {
                    // An SFI of 1 gives P2 (1 << 3) | 4 = 0x0C.
                    int sfi = CommonUtils.bytesToInt(kernelIdBytes);
                    // READ RECORD: CLA 00, INS B2, P1 record, P2 (sfi << 3) | 4, Le
                    byte[] readRecord = {(byte) 0x00, (byte) 0xB2, (byte) sfi, (byte) ((sfi << 3) | 0x04), (byte) 0x00};
                    response = nfcSecureElement.transceiver.transceive(readRecord);
                    // With a 6C status the last byte is the length the card expects, so the
                    // command is resent with that byte as Le.
                    if (EncryptLog.hasStatus(response, StatusWord.SW_6C)) {
                        byte length = response[response.length - 1];
                        byte[] readRecordWithLength = {(byte) 0x00, (byte) 0xB2, (byte) sfi, (byte) ((sfi << 3) | 0x04), length};
                        response = nfcSecureElement.transceiver.transceive(readRecordWithLength);
                    }
                }

                // With no SFI in the SELECT reply, response is still that reply and its AIDs are
                // read from it directly.
                if (EncryptLog.hasStatus(response, StatusWord.SW_9000)) {
                    for (byte[] record : CardReader.extractAids(response)) {
                        byte[] kernelIdBytes2 = TlvParser.findValue(response, EmvTag.APPLICATION_LABEL);
                        if (kernelIdBytes2 != null) {
                            new String(kernelIdBytes2);
                        }
                        foundCard = nfcSecureElement.readApplication(record);
                        if (foundCard) {
                            break;
                        }
                    }
                }
            }

            // Fallback that tries every AID of every brand in enum order. The first application
            // read successfully stops the search.
            if (foundCard == false) {
                for (CardBrand brand : CardBrand.values()) {
                    for (byte[] aid : brand.aids) {
                        if (nfcSecureElement.readApplication(aid)) {
                            foundCard = true;
                            break;
                        }
                    }
                    if (foundCard) break;
                }
            }

            // The listener gets onCardRead even when foundCard stays false, with whatever card the
            // reader holds.
            NamedRecord namedRecord = nfcSecureElement.card;
            listener.onCardRead(namedRecord);
        } catch (Exception ex) {
            ex.printStackTrace();

            listener.onError();
        }
    }

    /**
     * Routes IsoDep tag discovery back to this same activity, reusing the top instance. A null or
     * destroyed activity, a missing adapter, or any exception leaves dispatch unchanged.
     */
    @SuppressLint("MissingPermission")
    public static void enableForeground(Activity activity) {
        try {
            if (activity == null) return;

            PendingIntent pendingIntent = PendingIntent.getActivity(
                    activity, 0, new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
            if (nfcAdapter != null) {
                if (activity.isDestroyed() == false) {
                    nfcAdapter.enableForegroundDispatch(activity, pendingIntent, discoveryFilters, techLists);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Keeps card taps with [activity] while it reads (the foreground dispatch of enableForeground). */
    public static void bindActivity(Activity activity) {
        enableForeground(activity);
    }

    /**
     * No-op for a null activity, a missing adapter or a destroyed activity.
     */
    public static void disableReaderMode(Activity activity) {
        if (activity == null) return;

        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdapter != null) {
            if (activity.isDestroyed() == false) {
                nfcAdapter.disableReaderMode(activity);
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public final byte[] transceive(byte[] apdu) throws IOException {
        return isoDep.transceive(apdu);
    }
}
