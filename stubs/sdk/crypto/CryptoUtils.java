package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): what the SDK does to the merchant key and secret before it sends them. The SDK's server is not
 * rebuilt (its stand-in answers on the device), so they are only hashed (SHA-256, Base64).
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String encrypt(String value) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(digest, Base64.NO_WRAP);
    }
}
