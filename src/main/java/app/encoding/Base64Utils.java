/*
 * Wraps Android Base64 so that any failure surfaces as ClientException code 1005 instead of the
 * platform's runtime exception.
 */
package app.encoding;

import android.util.Base64;

import app.errors.ClientException;

public final class Base64Utils {

    /**
     * Flags come first here but second in encode. Null input gives an empty array rather than an
     * error.
     */
    public static byte[] decode(int flags, String base64Encoded) throws ClientException {
        if (base64Encoded == null) {
            return new byte[]{};
        }

        try {
            return Base64.decode(base64Encoded, flags);
        } catch (Exception e) {
            throw new ClientException(1005L, "base64 decode error");
        }
    }

    public static String encode(byte[] data, int flags) throws ClientException {
        if (data == null) {
            throw new ClientException(1005L, "base64 encodeToString error: data is null");
        }

        try {
            return Base64.encodeToString(data, flags);
        } catch (Exception e) {
            throw new ClientException(1005L, "base64 encodeToString error");
        }
    }
}
