package filters;

/**
 * The default transform: every byte is already decoded and passes through unchanged.
 */
public final class DefaultChunkTransform implements ChunkTransform {

    @Override
    public int process(byte[] buf, int off, int len) {
        return len;
    }
}
