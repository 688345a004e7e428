/*
 * Checks Base64Utils on a four-byte round trip and on a null text to decode. It also checks that a
 * null input to encode and a malformed text to decode each raise a ClientException with code 1005
 * and its own message.
 */
package app.encoding

import android.util.Base64
import app.errors.ClientException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/**
 * What Base64Utils gives back for missing and malformed input.
 */
class Base64UtilsTest {

    @Test
    fun roundTripAndMissingInput() {
        val bytes = byteArrayOf(0, 1, -1, 42)
        val text = Base64Utils.encode(bytes, Base64.NO_WRAP)
        // The bytes 00 01 FF 2A make one full group, AAH/, and a lone byte, Kg, padded with two
        // equals signs; NO_WRAP keeps a line break off the end.
        assertEquals("AAH/Kg==", text)
        assertArrayEquals(bytes, Base64Utils.decode(Base64.NO_WRAP, text))
        // null text decodes to no bytes instead of failing
        assertArrayEquals(ByteArray(0), Base64Utils.decode(Base64.NO_WRAP, null))
    }

    @Test
    fun failuresCarryCode1005() {
        try {
            Base64Utils.encode(null, Base64.NO_WRAP)
            fail()
        } catch (e: ClientException) {
            assertEquals(1005L, e.code)
            assertEquals("base64 encodeToString error: data is null", e.message)
        }
        try {
            Base64Utils.decode(Base64.NO_WRAP, "A")
            fail()
        } catch (e: ClientException) {
            assertEquals(1005L, e.code)
            assertEquals("base64 decode error", e.message)
        }
    }
}
