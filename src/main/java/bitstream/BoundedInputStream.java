/*
 * Limits reading to a fixed number of bytes from a wrapped stream and reports end of stream once
 * that many bytes are used up. close does nothing, so the wrapped stream stays open for its owner.
 */
package bitstream;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {
    public final InputStream stream;
    public long remaining;

    public BoundedInputStream(InputStream stream, long size) {
        this.stream = stream;
        this.remaining = size;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        this.remaining--;
        return this.stream.read();
    }

    @Override
    public final long skip(long num) throws IOException {
        // The skip is capped at the remaining budget; remaining is reduced by the count the
        // wrapped stream actually skipped.
        long amount = Math.min(this.remaining, num);
        amount = this.stream.skip(amount);
        this.remaining -= amount;
        return amount;
    }

    @Override
    public final void close() {
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // A zero-length request returns 0 even when the budget is exhausted.
        if (len == 0) {
            return 0;
        }
        if (this.remaining == 0) {
            return -1;
        }
        // Example: remaining 10 and len 64 reads at most 10 bytes.
        if (((long) len) > this.remaining) {
            len = (int) this.remaining;
        }
        int readCount = this.stream.read(b, off, len);
        if (readCount >= 0) {
            this.remaining -= (long) readCount;
        }
        return readCount;
    }
}
