/*
 * Stores streams as files in a cache directory, naming each file from a key through the file name
 * generator. saveStream gets its destination from fileFor, copies the stream into a sibling ".tmp"
 * file, and renames that onto the destination only when the copy reports success; otherwise the
 * temporary file is deleted. fileFor checks the cache directory on every call and may switch to
 * the fallback directory.
 */
package app.diskcache;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.utils.IoUtils;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BaseFileCache {
    private static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
    private static final String TEMP_IMAGE_POSTFIX = ".tmp";

    public final File cacheDir;
    public final File fallbackDir;
    public final FileNameGenerator fileNameGenerator;

    /**
     * Only the generator is checked; fallbackDir may be null, but cacheDir is dereferenced in
     * fileFor.
     */
    public BaseFileCache(File cacheDir, File fallbackDir, FileNameGenerator fileNameGenerator) {
        if (null == fileNameGenerator) {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }
        this.cacheDir = cacheDir;
        this.fallbackDir = fallbackDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    public final boolean saveStream(String key, InputStream stream, IoUtils.CopyListener listener) throws IOException {
        File file = fileFor(key);
        File tempFile = new File(file.getAbsolutePath() + TEMP_IMAGE_POSTFIX);
        boolean loaded = false;

        // Write to a temporary file first and move it into place only when the copy completed
        try {
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tempFile), 32 * 1024);
            try {
                // If the copy throws, loaded stays false, so the outer finally still deletes the
                // partial temporary file before the exception propagates.
                loaded = IoUtils.copyStream(stream, os, listener);
            } finally {
                IoUtils.closeSilently(os);
            }
        } finally {
            // A failed rename counts as a failed save, so the method returns false.
            if (loaded && !tempFile.renameTo(file)) {
                loaded = false;
            }

            if (!loaded) {
                tempFile.delete();
            }
        }
        return loaded;
    }

    public final File fileFor(String content) {
        // The file is named by the file name generator; the fallback directory is used when the cache directory can't be created
        String fileName = fileNameGenerator.generate(content);
        File dir = cacheDir;

        // Even when cacheDir can't be created and fallbackDir is null or also fails, the returned
        // file still points into cacheDir.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            if (fallbackDir != null && (fallbackDir.exists() || fallbackDir.mkdirs())) {
                dir = fallbackDir;
            }
        }
        return new File(dir, fileName);
    }
}
