/*
 * Wraps an input stream that should yield exactly size bytes, feeding every byte read into a CRC32
 * and comparing it with the expected checksum once the count reaches zero. The checked helpers
 * declare IOException. The InputStream overrides call them and rethrow any failure through
 * sneakyThrow, so callers still get IOException without a throws clause. Reads are capped at the
 * remaining count, so bytes past size are never consumed.
 */
package bitstream;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public final class CheckedInputStream extends InputStream {
    public final Checksum checksum = new CRC32();
    public final long expectedChecksum;
    /**
     * Counts down with each byte read and triggers verification when it reaches zero.
     */
    public long remaining;
    public final InputStream stream;

    public CheckedInputStream(InputStream stream, long size, long checksum) {
        this.stream = stream;
        this.expectedChecksum = checksum;
        this.remaining = size;
    }

    public final int readByte() throws IOException {
        // After the declared size is used up, reports end of stream without touching the
        // underlying stream.
        if (this.remaining <= 0) {
            return -1;
        }
        int readByte = this.stream.read();
        if (readByte >= 0) {
            this.checksum.update(readByte);
            this.remaining--;
        }
        // Example: with size 3, three successful reads take remaining from 3 to 0, and the third
        // read compares the CRC before returning its byte.
        if (this.remaining == 0) {
            if (this.expectedChecksum != this.checksum.getValue()) {
                throw new IOException("Checksum verification failed");
            }
        }
        return readByte;
    }

    public final long skipBytes(long num) throws IOException {
        if (readByte() < 0) {
            return 0;
        }
        return 1;
    }

    public final void closeInput() throws IOException {
        this.stream.close();
    }

    public final int readChecked(byte[] b, int off, int len) throws IOException {
        // A zero-length request returns 0 before the remaining check, matching InputStream's
        // contract even at the end.
        if (len == 0) {
            return 0;
        }
        if (this.remaining <= 0) {
            return -1;
        }
        // Example: len 8192 with remaining 100 requests only 100 bytes; the int cast is safe
        // because the minimum never exceeds len.
        int readCount = this.stream.read(b, off, (int) Math.min((long) len, this.remaining));
        if (readCount >= 0) {
            this.checksum.update(b, off, readCount);
            this.remaining -= (long) readCount;
        }
        if (this.remaining <= 0) {
            if (this.expectedChecksum != this.checksum.getValue()) {
                throw new IOException("Checksum verification failed");
            }
        }
        return readCount;
    }

    @Override
    public final int read() {
        try {
            return readByte();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final long skip(long num) {
        try {
            return skipBytes(num);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            closeInput();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int read(byte[] b) {
        try {
            return readChecked(b, 0, b.length);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        try {
            return readChecked(b, off, len);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it; the
        // RuntimeException return type only lets callers write throw.
        throw (T) t;
    }
}
