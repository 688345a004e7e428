package tlv;

import java.util.ArrayList;
import java.util.List;

import tags.EmvTag;

/** Stand-in for the Masterpass Turkey SDK's EMV card reading (pelriren.masterpass's NFC reader internals, not served by a public registry): reads BER-TLV data (EMV's tag, length, value records, nested in constructed tags). */
public final class TlvParser {
    private TlvParser() {
    }

    /** The value of the first [tag] in [data] (searched through constructed tags), or null. */
    public static byte[] findValue(byte[] data, EmvTag tag) {
        List<byte[]> all = findAll(data, tag.tag);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The values of every [tag] in [data], in order. */
    public static List<byte[]> findAll(byte[] data, int tag) {
        List<byte[]> found = new ArrayList<>();
        if (data != null) walk(data, 0, data.length, tag, found);
        return found;
    }

    private static void walk(byte[] data, int from, int to, int wanted, List<byte[]> found) {
        int i = from;
        while (i < to) {
            int first = data[i] & 0xFF;
            if (first == 0x00 || first == 0xFF) { i++; continue; }
            int tag = first;
            i++;
            if ((first & 0x1F) == 0x1F) {
                while (i < to) {
                    int b = data[i++] & 0xFF;
                    tag = (tag << 8) | b;
                    if ((b & 0x80) == 0) break;
                }
            }
            if (i >= to) return;
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int bytes = length & 0x7F;
                length = 0;
                for (int k = 0; k < bytes && i < to; k++) length = (length << 8) | (data[i++] & 0xFF);
            }
            if (length < 0 || i + length > to) return;
            if (tag == wanted) {
                byte[] value = new byte[length];
                System.arraycopy(data, i, value, 0, length);
                found.add(value);
            }
            // bit 6 of the tag's first byte marks a constructed tag, whose value holds more records
            if ((first & 0x20) != 0) walk(data, i, i + length, wanted, found);
            i += length;
        }
    }

    /** The bytes of a hex string ("A0000000031010"). */
    public static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }
}
