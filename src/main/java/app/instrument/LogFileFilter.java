/*
 * Decides for each file name whether a directory entry is kept, using a rule picked by the mode
 * fixed at construction.
 */
package app.instrument;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 accepts analysis JSON logs; any other mode accepts location log files.
public final class LogFileFilter implements FilenameFilter {
    public final int mode;

    public LogFileFilter(int mode) {
        this.mode = mode;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // Rebuilds the pattern ^analysis_log_[0-9]+.json$ on each call, so at least one
                // digit must follow the prefix: analysis_log_7.json matches and analysis_log_.json
                // does not.
                String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"analysis_log_"}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                Pattern compile = Pattern.compile(format);
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                return compile.matcher(name).matches();
            default:
                // Location (8 chars) plus .log (4) leaves exactly 16 chars between them, and index
                // 17, the tenth of those, must be an underscore; the directory argument is never
                // read.
                return name.startsWith("Location") && name.endsWith(".log") && name.length() == 28 && "_".equals(String.valueOf(name.charAt(17)));
        }
    }
}
