/*
 * Stream wrapper whose close does nothing, so the wrapped stream stays open; every other call
 * passes through FilterInputStream.
 */
package bitstream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class NonClosingInputStream extends FilterInputStream {
    public NonClosingInputStream(InputStream stream) {
        super(stream);
    }

    @Override
    public final void close() throws IOException {

    }
}
