/*
 * Reads a whole file stream as UTF-8 text in 4096-char chunks, and returns an empty string for an
 * empty file.
 */
package app.encoding;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;

public final class StreamUtils {

    public static String readText(FileInputStream inputStream) throws IOException {
        // Closing the reader also closes the caller's stream, so the stream can't be reused after
        // this returns.
        try (InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8")) {
            try (StringWriter writer = new StringWriter()) {
                char[] buffer = new char[4096];

                while (true) {
                    int charCount = inputStreamReader.read(buffer);
                    if (-1 == charCount) {
                        return writer.toString();
                    }

                    writer.write(buffer, 0, charCount);
                }
            }
        }
    }
}
