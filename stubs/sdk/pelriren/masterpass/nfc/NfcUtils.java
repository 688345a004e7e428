package pelriren.masterpass.nfc;

import android.content.Context;
import android.nfc.NfcAdapter;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): whether the device can read cards over NFC. */
public final class NfcUtils {
    private NfcUtils() {
    }

    public static boolean isNfcAvailable(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    public static boolean isNfcEnabled(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
