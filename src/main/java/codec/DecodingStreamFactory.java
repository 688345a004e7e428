package codec;

import java.io.InputStream;

/**
 * Factory for creating {@link InputStream} instances for decoding arbitrary data.
 */
public final class DecodingStreamFactory extends StreamFactory {

    @Override
    public final InputStream wrap(InputStream inputStream) {
        // Each stream gets its own new transform, so no transform state is shared.
        return new DecodingInputStream(inputStream, new filters.DefaultChunkTransform());
    }

}
