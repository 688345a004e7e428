package reader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

import apdu.EncryptLog;
import card.NamedRecord;
import emv.CardBrand;
import emv.StatusWord;
import tags.EmvTag;
import tlv.TlvParser;

/**
 * Stand-in for the Masterpass Turkey SDK's EMV card reading (pelriren.masterpass's NFC reader internals, not served by a public registry): reads a contactless payment card's number and expiry through [transceiver]: SELECT of the
 * payment application, GET PROCESSING OPTIONS, then the records the card's file locator names, until
 * one holds the card number (track 2 equivalent data, or the PAN with its expiry date).
 */
public final class CardReader {

    /** The contactless payment directory ("2PAY.SYS.DDF01"), which lists the card's applications. */
    public static final byte[] directoryAid = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);

    public final Transceiver transceiver;

    /** The card read last (null until an application gave its number). */
    public NamedRecord card;

    public CardReader(Transceiver transceiver) {
        this.transceiver = transceiver;
    }

    /** The application identifiers a directory answer lists. */
    public static List<byte[]> extractAids(byte[] response) {
        return TlvParser.findAll(response, EmvTag.APPLICATION_IDENTIFIER.tag);
    }

    /** Selects the application [aid] and reads the card's number from it; false when it has none. */
    public boolean readApplication(byte[] aid) throws IOException {
        byte[] selected = transceiver.transceive(command(0x00, 0xA4, 0x04, 0x00, aid));
        if (!EncryptLog.hasStatus(selected, StatusWord.SW_9000)) return false;
        byte[] pdolData = pdolData(TlvParser.findValue(selected, EmvTag.PDOL));
        ByteArrayOutputStream gpoData = new ByteArrayOutputStream();
        gpoData.write(0x83);
        gpoData.write(pdolData.length);
        gpoData.write(pdolData, 0, pdolData.length);
        byte[] options = transceiver.transceive(command(0x80, 0xA8, 0x00, 0x00, gpoData.toByteArray()));
        if (!EncryptLog.hasStatus(options, StatusWord.SW_9000)) return false;
        if (readCard(options, aid)) return true;
        byte[] afl = TlvParser.findValue(options, EmvTag.AFL);
        byte[] format1 = TlvParser.findValue(options, EmvTag.RESPONSE_MESSAGE_TEMPLATE_FORMAT_1);
        if (afl == null && format1 != null && format1.length > 2) {
            // format 1: the application interchange profile (2 bytes), then the file locator
            afl = new byte[format1.length - 2];
            System.arraycopy(format1, 2, afl, 0, afl.length);
        }
        if (afl == null) return false;
        for (int i = 0; i + 3 < afl.length; i += 4) {
            int sfi = (afl[i] & 0xFF) >> 3;
            for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                byte[] read = transceiver.transceive(new byte[]{0x00, (byte) 0xB2, (byte) record, (byte) ((sfi << 3) | 0x04), 0x00});
                if (EncryptLog.hasStatus(read, StatusWord.SW_9000) && readCard(read, aid)) return true;
            }
        }
        return false;
    }

    private boolean readCard(byte[] data, byte[] aid) {
        String pan = null;
        String expiry = null;
        byte[] track2 = TlvParser.findValue(data, EmvTag.TRACK_2_EQUIVALENT_DATA);
        if (track2 != null) {
            String digits = hex(track2).toUpperCase();
            int separator = digits.indexOf('D');
            if (separator > 0 && digits.length() >= separator + 5) {
                pan = digits.substring(0, separator);
                expiry = digits.substring(separator + 1, separator + 5);
            }
        }
        if (pan == null) {
            byte[] panBytes = TlvParser.findValue(data, EmvTag.APPLICATION_PAN);
            byte[] date = TlvParser.findValue(data, EmvTag.APPLICATION_EXPIRATION_DATE);
            if (panBytes == null || date == null || date.length < 2) return false;
            pan = hex(panBytes).toUpperCase().replace("F", "");
            expiry = hex(date).substring(0, 4);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // YYMM: the card is valid to the end of that month
        calendar.set(2000 + Integer.parseInt(expiry.substring(0, 2)), Integer.parseInt(expiry.substring(2, 4)) - 1, 1);
        NamedRecord read = new NamedRecord();
        read.name = pan;
        read.createdAt = calendar.getTime();
        read.owner = CardBrand.of(aid);
        card = read;
        return true;
    }

    /** Zeros for every data object the card's PDOL asks for (tag, length pairs). */
    private static byte[] pdolData(byte[] pdol) {
        if (pdol == null) return new byte[0];
        int total = 0;
        int i = 0;
        while (i < pdol.length) {
            boolean longTag = (pdol[i] & 0x1F) == 0x1F;
            i++;
            while (longTag && i < pdol.length && (pdol[i++] & 0x80) != 0) {
            }
            if (i < pdol.length) total += pdol[i++] & 0xFF;
        }
        return new byte[total];
    }

    private static byte[] command(int cla, int ins, int p1, int p2, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cla);
        out.write(ins);
        out.write(p1);
        out.write(p2);
        out.write(data.length);
        out.write(data, 0, data.length);
        out.write(0x00);
        return out.toByteArray();
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02X", b & 0xFF));
        return s.toString();
    }
}
