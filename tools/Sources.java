import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * The sources that join the build: `java tools/Sources.java LIST SRC OUT` copies SRC into OUT, less the files
 * and folders that LIST names (paths under SRC, one a line, '#' starts a comment): those are not built yet.
 * OUT is made anew each time, so a file taken off the list is compiled on the next build.
 */
public class Sources {
    public static void main(String[] a) throws IOException {
        Path list = Path.of(a[0]), src = Path.of(a[1]), out = Path.of(a[2]);
        Set<String> left = new HashSet<>();
        for (String l : Files.readAllLines(list)) {
            l = l.replaceFirst("#.*", "").trim();
            if (!l.isEmpty()) left.add(l.replaceFirst("/+$", ""));
        }
        if (Files.exists(out))
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
            }
        int copied = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                String rel = src.relativize(p).toString();
                if (isLeftOut(rel, left)) continue;
                Path t = out.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(p, t);
                copied++;
            }
        }
        System.out.println(copied + " source files join the build, " + left.size() + " entries of " + list + " stay out");
    }

    static boolean isLeftOut(String rel, Set<String> left) {
        for (String p = rel; p != null; p = p.contains("/") ? p.substring(0, p.lastIndexOf('/')) : null)
            if (left.contains(p)) return true;
        return false;
    }
}
