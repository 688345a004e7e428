/*
 * Reads bit fields of 0 to 63 bits from a byte stream in either bit order. readBits refills a
 * 64-bit buffer one byte at a time through a CountingInputStream, then hands off to takeBits, or
 * splits one extra byte when the buffer cannot hold the whole request. A result of -1 signals end
 * of stream, and no valid result can equal it because a field of at most 63 bits is never
 * negative.
 */
package bitstream;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class BitReader implements Closeable {
    // BIT_MASKS[n] has the low n bits set
    public static final long[] BIT_MASKS = new long[64];
    public long bitBuffer;
    public int bitCount;
    public final ByteOrder byteOrder;
    public final CountingInputStream input;

    public BitReader(InputStream stream, ByteOrder byteOrder) {
        this.input = new CountingInputStream(stream);
        this.byteOrder = byteOrder;
    }

    public final long readBits(int count) throws IOException {
        long value;
        if (count < 0 || count > 63) {
            throw new IOException("count must not be negative or greater than 63");
        }
        boolean eof = false;
        // Refilling stops at 57 bits, so adding one more byte never exceeds 64 (56 + 8).
        while (this.bitCount < count && this.bitCount < 57) {
            long nextByte = (long) this.input.read();
            if (nextByte < 0) {
                eof = true;
                break;
            }
            if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                this.bitBuffer |= nextByte << this.bitCount;
            } else {
                this.bitBuffer = (this.bitBuffer << 8) | nextByte;
            }
            this.bitCount += 8;
        }
        // On end of stream, bytes appended during this call stay in the buffer.
        if (eof) {
            return -1;
        }
        // Reached only for requests above 57 bits, so at most 6 bits are missing and at least 2
        // bits of the extra byte remain.
        if (this.bitCount < count) {
            int missingBitCount = count - this.bitCount;
            int bitsLeft = 8 - missingBitCount;
            long nextByte = (long) this.input.read();
            if (nextByte < 0) {
                value = -1;
            } else if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                // Little-endian example: bitCount 58, count 62 gives missing 4; the low 4 bits of
                // the new byte go above bit 58, the low 62 bits are returned, and the byte's upper
                // 4 bits become the new buffer.
                this.bitBuffer = ((BIT_MASKS[missingBitCount] & nextByte) << this.bitCount) | this.bitBuffer;
                value = this.bitBuffer & BIT_MASKS[count];
                this.bitBuffer = (nextByte >>> missingBitCount) & BIT_MASKS[bitsLeft];
                this.bitCount = bitsLeft;
            } else {
                // Big-endian keeps the newest bits low: the top missingBitCount bits of the new
                // byte are shifted in, and its low bitsLeft bits are kept.
                this.bitBuffer = (this.bitBuffer << missingBitCount) | ((nextByte >>> bitsLeft) & BIT_MASKS[missingBitCount]);
                value = this.bitBuffer & BIT_MASKS[count];
                this.bitBuffer = nextByte & BIT_MASKS[bitsLeft];
                this.bitCount = bitsLeft;
            }
        } else {
            value = takeBits(count);
        }
        return value;
    }

    public final long takeBits(int count) {
        long result;
        // Little-endian takes from the low end and shifts right. For buffer 0xAB, takeBits(4)
        // gives 0xB and then 0xA.
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            result = this.bitBuffer & BIT_MASKS[count];
            this.bitBuffer >>>= count;
        } else {
            // Big-endian takes the top count bits of the bitCount valid bits without shifting, and
            // bits above bitCount are masked off. For buffer 0xAB with 8 bits, this gives 0xA and
            // then 0xB.
            result = (this.bitBuffer >> (this.bitCount - count)) & BIT_MASKS[count];
        }
        this.bitCount -= count;
        return result;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    static {
        // Each mask doubles the previous one and adds 1, so BIT_MASKS[3] = 7; index 0 stays 0, so
        // takeBits(0) returns 0.
        for (int i = 1; i <= 63; i++) {
            BIT_MASKS[i] = (BIT_MASKS[i - 1] << 1) + 1;
        }
    }
}
