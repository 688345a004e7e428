/*
 * A concrete file cache that adds nothing to BaseFileCache and passes all three arguments straight
 * through.
 */
package app.diskcache;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public final class FileCache extends BaseFileCache {

    public FileCache(File cacheDir, File fallbackDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, fallbackDir, fileNameGenerator);
    }
}
