/*
 * Pulls bytes from a source stream through a ChunkTransform into a 4096-byte buffer and serves
 * them to callers. From bufferPos, the buffer holds bufferCount decoded bytes that are ready to
 * return, followed by pendingBytes raw bytes the transform has not yet released. Each read drains
 * the ready bytes, refills from the source, and lets the transform decide how many pending bytes
 * become ready. The first IOException is stored and rethrown on every later call.
 */
package codec;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoding {@link InputStream} implementation.
 *
 * @see DecodingStreamFactory
 */
public final class DecodingInputStream extends InputStream {
    /**
     * Set to null by close, after which read and available throw.
     */
    public InputStream source;
    public final filters.ChunkTransform transform;
    public final byte buffer[] = new byte[4096];
    public int bufferPos = 0;
    public int bufferCount = 0;
    /**
     * Raw bytes that follow the ready region and wait for the transform; when the source ends they
     * are all released as they are.
     */
    public int pendingBytes = 0;
    public boolean sourceEnded = false;
    public IOException ioError = null;
    public final byte singleByte[] = new byte[1];

    /**
     * Creates {@code DecodingInputStream} instance.
     *
     * @param source    the source stream
     * @param transform the transform instance
     */
    public DecodingInputStream(InputStream source, filters.ChunkTransform transform) {
        if (source == null)
            throw new NullPointerException();
        this.source = source;
        this.transform = transform;
    }

    @Override
    public int available() throws IOException {
        if (source == null)
            throw new CodecException("Stream closed");
        if (ioError != null)
            throw ioError;

        // Counts only the decoded bytes already buffered, not pending raw bytes or anything still
        // in the source.
        return bufferCount;
    }

    @Override
    public void close() throws IOException {
        InputStream original;
        if ((original = source) != null) {
            try {
                original.close();
            } finally {
                source = null;
            }
        }
    }

    @Override
    public int read() throws IOException {
        return read(singleByte, 0, 1) != -1 ? (singleByte[0] & 0xff) : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (off < 0 || len < 0 || off + len < 0 || off + len > b.length)
            throw new IndexOutOfBoundsException();
        if (len == 0)
            return 0;

        if (source == null)
            throw new CodecException("Stream closed");
        if (ioError != null)
            throw ioError;

        int size = 0;

        try {

            do {

                // copy buffer contents if available

                int length = Math.min(bufferCount, len);
                System.arraycopy(buffer, bufferPos, b, off, length);
                bufferPos += length;
                bufferCount -= length;
                off += length;
                len -= length;
                size += length;
                // When the data reaches the buffer end, ready and pending bytes are shifted to
                // index 0 so the next source read has room. Example: pos 4000, count 0, pending 96
                // gives a sum of 4096, so those 96 bytes move to the front.
                if (bufferPos + bufferCount + pendingBytes == buffer.length) {
                    System.arraycopy(buffer, bufferPos, buffer, 0, bufferCount + pendingBytes);
                    bufferPos = 0;
                }
                // Past this point bufferCount is always zero, because len is still positive, so
                // the source read below starts right after the pending bytes.
                if (len == 0 || sourceEnded)
                    break;

                // read additional bytes from the source

                int n = source.read(buffer, bufferPos + bufferCount + pendingBytes, buffer.length - (bufferPos + bufferCount + pendingBytes));

                // At source end the pending raw bytes become ready bytes; the next loop pass
                // copies them and then breaks on sourceEnded.
                if (n == -1) {
                    sourceEnded = true;
                    bufferCount = pendingBytes;
                    pendingBytes = 0;
                    continue;
                }
                pendingBytes += n;

                // process bytes in the buffer

                bufferCount = (transform.process(buffer, bufferPos, pendingBytes));
                pendingBytes -= bufferCount;

            } while (true);

        } catch (IOException e) {
            ioError = e;
            throw e;
        }

        // Returns -1 only when nothing was copied; since len is positive here, that means the data
        // is exhausted.
        return size > 0 ? size : -1;
    }
}
