package codec;

import java.io.InputStream;

/**
 * Makes the stream through which the data of another stream is read.
 */
public abstract class StreamFactory {

    public abstract InputStream wrap(InputStream inputStream);
}
