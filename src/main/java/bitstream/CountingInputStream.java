/*
 * Passes reads through to the wrapped stream and adds each byte actually returned to count;
 * end-of-stream results and zero-length requests leave count unchanged.
 */
package bitstream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    public long count;

    public CountingInputStream(InputStream stream) {
        super(stream);
    }

    @Override
    public final int read() throws IOException {
        int readByte = this.in.read();
        if (readByte >= 0) {
            this.count++;
        }
        return readByte;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        int readCount = this.in.read(b, off, len);
        if (readCount >= 0 && readCount != -1) {
            this.count += (long) readCount;
        }
        return readCount;
    }
}
