import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android libraries (AARs) under Maven, without the Android SDK: run as `java tools/Aars.java ...`.
 *
 *  libs ORDER_FILE AAR_DIR OUT_DIR CLASSES_DIR
 *      for each AAR that ORDER_FILE names (AAR_DIR/<name>.aar, as copy-dependencies -Dmdep.prependGroupId
 *      names it; other, stale files are left alone): res/ (made fit for the API 29 framework table of Debian's
 *      aapt2: <macro>s expanded, folders above -v29 dropped, android:lStar turned into an app attr), AndroidManifest.xml
 *      and R.txt go to OUT_DIR/<aar>/, res/ is compiled with aapt2 to OUT_DIR/<aar>/res.zip; classes.jar and
 *      libs/*.jar are merged into CLASSES_DIR (META-INF/*.kotlin_module renamed per AAR so none is lost,
 *      META-INF/services concatenated).
 *  res MANIFEST RES_DIR AAR_OUT_DIR ORDER_FILE FRAMEWORK_APK GEN_DIR RES_APK STABLE_IDS EXTRA_PACKAGES...
 *      aapt2-compiles RES_DIR, links it over every AAR's res (app wins, then the AARs in ORDER_FILE's order:
 *      a library before its dependencies) into RES_APK (the .ap_ that Robolectric loads), with the ids that
 *      STABLE_IDS pins; writes R.java of the app's package (all resources) and, for every AAR's package and
 *      each EXTRA_PACKAGE, an R whose nested classes extend the app's.
 */
public class Aars {
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "libs" -> libs(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]));
            case "res" -> res(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]), Path.of(a[5]),
                    Path.of(a[6]), Path.of(a[7]), Path.of(a[8]), Arrays.asList(a).subList(9, a.length));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    static String aapt2() {
        String e = System.getenv("AAPT2");
        if (e != null) return e;
        for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
            if (Files.isExecutable(Path.of(d, "aapt2"))) return d + "/aapt2";
        throw new IllegalStateException("aapt2 not found (set AAPT2, or: apt-get update && apt-get install -y aapt)");
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (!out.isBlank()) System.err.println(out);
        if (rc != 0) throw new IOException("failed (" + rc + "): " + String.join(" ", cmd));
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern API = Pattern.compile("^res/[^/]*-v(\\d+)/");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }

    static void libs(Path order, Path aarDir, Path out, Path classes) throws Exception {
        List<Path> aars = new ArrayList<>();
        StringBuilder stampText = new StringBuilder("v1\n");
        for (String n : Files.readAllLines(order)) {
            if (n.isBlank()) continue;
            Path aar = aarDir.resolve(n.trim() + ".aar");
            if (!Files.exists(aar)) throw new FileNotFoundException(aar + " (named by " + order + ")");
            aars.add(aar);
            stampText.append(n.trim()).append(' ').append(Files.size(aar)).append('\n');
        }
        Path stamp = out.resolve(".stamp");
        if (Files.exists(stamp) && Files.readString(stamp).contentEquals(stampText)) {
            System.out.println(aars.size() + " AARs: up to date");
            return;
        }
        deleteTree(out);
        deleteTree(classes);
        Files.createDirectories(classes);
        Map<String, String> seen = new HashMap<>();          // class-path entry -> AAR that gave it
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        int dup = 0;
        List<String> compile = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = out.resolve(name);
            Map<String, byte[]> res = new TreeMap<>();
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        try (InputStream in = z.getInputStream(e)) { res.put(n, in.readAllBytes()); }
                    } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream j = new ZipInputStream(z.getInputStream(e))) {
                            for (ZipEntry c; (c = j.getNextEntry()) != null; ) {
                                String cn = c.getName();
                                if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF")) continue;
                                if (cn.startsWith("META-INF/services/")) {
                                    var b = services.computeIfAbsent(cn, k -> new ByteArrayOutputStream());
                                    b.write(j.readAllBytes());
                                    b.write('\n');
                                    continue;
                                }
                                if (cn.startsWith("META-INF/") && cn.endsWith(".kotlin_module"))
                                    cn = "META-INF/" + name + "__" + cn.substring(9);
                                String prev = seen.putIfAbsent(cn, name);
                                if (prev != null) {
                                    if (cn.endsWith(".class") && dup++ < 20)
                                        System.err.println("duplicate " + cn + " in " + name + " and " + prev);
                                    continue;
                                }
                                Path t = classes.resolve(cn);
                                Files.createDirectories(t.getParent());
                                Files.copy(j, t, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
            // <macro name="m">value</macro> (material 1.6+) is unknown to aapt2 10: inline @macro/m, drop the macros
            Map<String, String> macros = new HashMap<>();
            for (var e : res.entrySet())
                if (e.getKey().startsWith("res/values")) {
                    Matcher m = MACRO.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            for (var e : res.entrySet()) {
                byte[] b = e.getValue();
                Matcher v = API.matcher(e.getKey());
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                if (e.getKey().startsWith("res/") && e.getKey().endsWith(".xml")) {
                    String s = MACRO.matcher(new String(b, StandardCharsets.UTF_8)).replaceAll("");
                    for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                        s = MACRO_REF.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                    // the API 29 table has no android:lStar: the styleable entry whose R field core's bytecode
                    // reads becomes an app attr of that name, the attribute itself is dropped
                    s = s.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                            .replaceAll("\\s*<item\\s+name=\"android:lStar\"\\s*>[^<]*</item>", "")
                            .replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                    b = s.getBytes(StandardCharsets.UTF_8);
                }
                Path t = dir.resolve(e.getKey());
                Files.createDirectories(t.getParent());
                Files.write(t, b);
            }
            if (Files.isDirectory(dir.resolve("res"))) compile.add(name);
        }
        for (var s : services.entrySet()) {
            Path t = classes.resolve(s.getKey());
            Files.createDirectories(t.getParent());
            Files.write(t, s.getValue().toByteArray());
        }
        // aapt2 compile, 4 AARs at a time
        String aapt2 = aapt2();
        compile.parallelStream().forEach(name -> {
            try {
                run(List.of(aapt2, "compile", "--dir", out.resolve(name).resolve("res").toString(), "-o",
                        out.resolve(name).resolve("res.zip").toString()));
            } catch (Exception x) { throw new RuntimeException(x); }
        });
        Files.writeString(stamp, stampText);
        System.out.println(aars.size() + " AARs: " + seen.size() + " class-path entries, " + dup
                + " duplicate classes, " + compile.size() + " res folders compiled");
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void res(Path manifest, Path resDir, Path aarOut, Path order, Path framework, Path gen, Path resApk,
                    Path stableIds, List<String> extraPackages) throws Exception {
        String aapt2 = aapt2();
        Path work = resApk.getParent();
        Files.createDirectories(work);
        Files.createDirectories(gen);
        Path appFlat = work.resolve("app-res.zip");
        Files.deleteIfExists(appFlat);
        run(List.of(aapt2, "compile", "--dir", resDir.toString(), "-o", appFlat.toString()));

        List<Path> libs;
        try (Stream<Path> s = Files.list(aarOut)) { libs = s.filter(Files::isDirectory).sorted().toList(); }
        if (Files.exists(order)) {
            List<String> names = Files.readAllLines(order);
            libs = libs.stream().filter(p -> names.contains(p.getFileName().toString()))
                    .sorted(Comparator.comparingInt(p -> names.indexOf(p.getFileName().toString()))).toList();
        }
        Path rTxt = gen.resolveSibling("R.txt");
        List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-o", resApk.toString(), "-I", framework.toString(),
                "--manifest", manifest.toString(), "--java", gen.toString(), "--output-text-symbols", rTxt.toString(),
                "--stable-ids", stableIds.toString(), "--auto-add-overlay", "--no-version-vectors"));
        // -R: overlays, the last one given wins: dependencies first, the app last
        List<Path> reversed = new ArrayList<>(libs);
        Collections.reverse(reversed);
        for (Path lib : reversed)
            if (Files.exists(lib.resolve("res.zip"))) { cmd.add("-R"); cmd.add(lib.resolve("res.zip").toString()); }
        cmd.add("-R");
        cmd.add(appFlat.toString());
        // the app's assets (src/main/assets, beside the manifest) go into the package, where Robolectric reads them
        Path assets = manifest.resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd);

        // the app's R with open nested classes; every library package (and each extra package) gets an R whose
        // nested classes extend them: the JVM resolves a library's getstatic R$attr.x through the superclass
        String appPkg = manifestPackage(manifest);
        Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        String src = Files.readString(appR).replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
        Files.writeString(appR, src);
        List<String> inner = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(src);
        while (m.find()) inner.add(m.group(1));
        Set<String> packages = new TreeSet<>(extraPackages);
        for (Path lib : libs) {
            Path mf = lib.resolve("AndroidManifest.xml");
            String pkg = Files.exists(mf) ? manifestPackage(mf) : null;
            if (pkg != null && Files.exists(lib.resolve("R.txt"))) packages.add(pkg);
        }
        packages.remove(appPkg);
        for (String pkg : packages) {
            StringBuilder j = new StringBuilder("/* generated by tools/Aars.java */\npackage " + pkg + ";\n\npublic final class R {\n");
            for (String c : inner)
                j.append("  public static final class ").append(c).append(" extends ").append(appPkg).append(".R.").append(c).append(" {}\n");
            j.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, j);
        }
        System.out.println("aapt2: " + resApk.getFileName() + ", R of " + appPkg + " and of " + packages.size() + " other packages");
    }
}
