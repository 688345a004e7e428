package filters;

/**
 * Decodes bytes in place, one chunk at a time.
 */
public interface ChunkTransform {

    /**
     * Decodes buf[off, off + len) in place and returns how many bytes from off are decoded; the
     * rest are kept until more input arrives.
     */
    int process(byte[] buf, int off, int len);
}
