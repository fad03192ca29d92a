/*
 * Turns the two dependency lists of library AARs into build inputs: unpacked and rewritten library
 * resources, extracted library classes, an aapt-built resource package with R sources, and a
 * Robolectric config file. run drives one fixed sequence. It reads the lists and wipes everything
 * when they changed, then loads the framework's public symbol set into the shared `framework`
 * field, which every later rewrite consults. Next it unpacks stale AARs in parallel, extracts
 * their classes while filling `keep`, and prunes against `keep`, so extraction must come before
 * the prune. Each AAR's `.index` feeds the placeholder step, and aapt's own R.txt feeds the
 * library R classes. List copies in `.state`, `.done` stamps and an input hash let the next run
 * skip work.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource step of the Maven build (generate-sources). JDK 17 single-file program, no dependencies.
 *
 *   java tools/AndroidRes.java <basedir> <buildDir> <appPackage>
 *
 * 1. Reads <buildDir>/aar/main.list and test.list (AAR paths, ':'-separated, Maven order).
 * 2. Unpacks each AAR to <buildDir>/aar/<artifactId-version>/ (reused while its .done stamp is newer than the AAR).
 * 3. Extracts AAR classes into <buildDir>/classes (runtime) or <buildDir>/test-classes (test-only) and prunes every
 *    other file there, so stale app classes vanish before compiling.
 * 4. Rewrites the unpacked res/ copies so that aapt 10 with the API 29 framework accepts them.
 * 5. Runs aapt (skipped when its inputs are unchanged), 6. writes small per-library R classes,
 * 7. writes Robolectric's test_config.properties.
 */
public class AndroidRes {
    /**
     * The value is compared with each AAR's `.done` contents and mixed into the aapt fingerprint,
     * so a change also forces aapt to run again.
     */
    static final String VERSION = "2";          // bump when the rewrite rules change: forces re-unpacking
    /**
     * Resource folders whose -vN qualifier is above this level are indexed as dropped and deleted
     * from the unpacked copy.
     */
    static final int MAX_API = 29;              // API level of Debian's framework-res.apk
    /**
     * Passed to aapt both as the `-I` include and as the input of `dump resources` when building
     * the public symbol set.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";
    static final Pattern FW_REF = Pattern.compile("^([@?])(\\*?)android:(?:([a-z-]+)/)?([\\w.]+)$");
    /**
     * Finds ids created inline in XML files, so indexing records them as `id/` resources.
     */
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([\\w.]+)");
    /**
     * Matches attribute names written with the literal `android:` prefix in raw XML text, for the
     * quick pre-check before parsing.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("android:(\\w+)\\s*=");
    /**
     * Finds framework references anywhere in a text, unanchored, unlike FW_REF, which must match a
     * whole value.
     */
    static final Pattern ANY_FW_REF = Pattern.compile("[@?]android:(?:([a-z-]+)/)?([\\w.]+)");
    /**
     * The lookahead demands a following `-` or the end, so "layout-sw600dp-v13" gives 13 and
     * "values" gives no match.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");

    /**
     * Each of these is derived from the absolute, normalized build directory in the constructor.
     */
    final Path base, build, aarRoot, stateDir, androidDir, classesDir, testClassesDir, genDir, placeholderDir;
    final String appPkg;
    /**
     * Filled once in run before the parallel unpack, and only read after that.
     */
    Set<String> framework;  // public framework symbols as "type/name"
    /**
     * Paths are built as target.resolve(name), the same form Files.walk yields in prune, so plain
     * set lookups work.
     */
    final Set<Path> keep = new HashSet<>();  // extracted AAR files in classes/ and test-classes/: kept by the prune

    /** One AAR of the lists. */
    record Aar(Path file, boolean testOnly, Path dir) {
        Path res() { return dir.resolve("res"); }
        Path assets() { return dir.resolve("assets"); }
    }

    /**
     * Carries a one-line message that main prints before exiting with status 1. Other exceptions
     * escape with their stack trace.
     */
    static class Fail extends RuntimeException { Fail(String m) { super(m); } }

    /**
     * Exits with status 2 on a wrong argument count and 1 on a Fail.
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("usage: java tools/AndroidRes.java <basedir> <buildDir> <appPackage>");
            System.exit(2);
        }
        try {
            new AndroidRes(Paths.get(args[0]), Paths.get(args[1]), args[2]).run();
        } catch (Fail f) {
            System.err.println("[android-res] ERROR: " + f.getMessage());
            System.exit(1);
        }
    }

    /**
     * The paths are made absolute and normalized so that extraction and prune build identical Path
     * values for the same file.
     */
    AndroidRes(Path base, Path build, String appPkg) {
        this.base = base.toAbsolutePath().normalize();
        this.build = build.toAbsolutePath().normalize();
        this.appPkg = appPkg;
        aarRoot = this.build.resolve("aar");
        stateDir = aarRoot.resolve(".state");
        androidDir = this.build.resolve("android");
        classesDir = this.build.resolve("classes");
        testClassesDir = this.build.resolve("test-classes");
        genDir = this.build.resolve("generated-sources/aapt");
        placeholderDir = androidDir.resolve("placeholder-res");
    }

    /**
     * The order matters. Symbols load before unpacking, extraction runs before prune, aapt runs
     * before the R classes, and the list copies are saved only at the end.
     */
    void run() throws Exception {
        long t0 = System.nanoTime();
        // Both lists must exist; readList throws Fail otherwise.
        List<Path> mainList = readList("main.list"), testList = readList("test.list");
        Set<Path> mainSet = new HashSet<>(mainList);
        List<Aar> aars = new ArrayList<>();
        Set<String> dirNames = new HashSet<>();
        // Main entries come first, so they win class-path claims in extractClasses. One name set
        // spans both lists, which keeps unpack folder names unique across them.
        for (Path p : mainList) aars.add(new Aar(p, false, aarRoot.resolve(dirName(p, dirNames))));
        // An AAR listed in both files is treated as runtime only.
        for (Path p : testList) if (!mainSet.contains(p)) aars.add(new Aar(p, true, aarRoot.resolve(dirName(p, dirNames))));

        // When main.list differs, test.list is not compared, since the wipe happens either way.
        boolean listsChanged = listChanged("main.list") || listChanged("test.list");
        // The wipe removes every unpack folder, so upToDate fails for all AARs and each one is
        // unpacked again.
        if (listsChanged) wipe();
        // Must be ready before unpacking, because ResRewriter's checks read `framework` through
        // fw().
        framework = loadFrameworkSymbols();

        // 2 + 4: unpack and rewrite (in parallel, one AAR per task)
        List<Aar> fresh = Collections.synchronizedList(new ArrayList<>());
        // Each task writes only its own AAR folder. fresh is a synchronized list because tasks
        // append to it from several threads, and a Fail thrown in a task reaches this thread.
        aars.parallelStream().forEach(a -> {
            if (!upToDate(a)) { unpack(a); fresh.add(a); }
        });
        // 3: class extraction and prune
        int extracted = extractClasses(aars, new HashSet<>(fresh));
        // Any file not recorded in `keep` by the extraction just done is deleted here.
        int pruned = prune();
        // The config file lives in test-classes, and prune exempts it by adding its path to
        // `keep`.
        writeTestConfig();
        // 5 + 6: aapt and R classes
        String aaptInfo = runAaptIfNeeded(aars, !fresh.isEmpty() || listsChanged);

        // The list copies are saved only after every step succeeded, so a run that throws is
        // compared against the older copies next time.
        Files.createDirectories(stateDir);
        for (String l : List.of("main.list", "test.list"))
            Files.copy(aarRoot.resolve(l), stateDir.resolve(l), StandardCopyOption.REPLACE_EXISTING);
        System.out.printf("[android-res] %d AARs (%d unpacked), %d class files extracted, %d stale files pruned, %s; %.1f s%n",
                aars.size(), fresh.size(), extracted, pruned, aaptInfo, (System.nanoTime() - t0) / 1e9);
    }

    // ---------------------------------------------------------------- lists, state

    List<Path> readList(String name) throws IOException {
        // The error names the Maven goal expected to have written the file.
        Path f = aarRoot.resolve(name);
        if (!Files.exists(f)) throw new Fail(f + " is missing (dependency:build-classpath must run at initialize)");
        List<Path> out = new ArrayList<>();
        // Entries are split on the platform path separator, and blank pieces are skipped. An empty
        // file gives an empty list.
        for (String s : Files.readString(f).trim().split(File.pathSeparator))
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    /**
     * A missing copy counts as a change, which is the case on the first run and after a wipe.
     */
    boolean listChanged(String name) throws IOException {
        Path copy = stateDir.resolve(name);
        return !Files.exists(copy) || !Files.readString(copy).equals(Files.readString(aarRoot.resolve(name)));
    }

    /** artifactId-version from the file name; the groupId is prepended if two AARs would collide. */
    static String dirName(Path aar, Set<String> used) {
        // For a repository path like g/art/1.0/art-1.0.aar, the first AAR gets "art-1.0". A second
        // one with the same file name gets "g-art-1.0", taken from the directory two levels above
        // the version folder.
        String n = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        if (!used.add(n)) {
            Path p = aar.getParent();
            // Paths too shallow to hold a group folder use "x" as the prefix.
            String group = p != null && p.getParent() != null && p.getParent().getParent() != null
                    ? p.getParent().getParent().getFileName().toString() : "x";
            n = group + "-" + n;
            // While the name is still taken, a counter suffix is set or replaced: "g-art-1.0"
            // becomes "g-art-1.0_2", and then "g-art-1.0_3".
            for (int i = 2; !used.add(n); i++) n = n.replaceFirst("(_\\d+)?$", "_" + i);
        }
        return n;
    }

    /** The AAR set changed: start over from empty output dirs. */
    void wipe() throws IOException {
        // Only subfolders of aarRoot are removed, including `.state`, so the list files themselves
        // stay. Until a run finishes, both lists then count as changed.
        if (Files.isDirectory(aarRoot))
            try (Stream<Path> s = Files.list(aarRoot)) {
                for (Path p : s.collect(Collectors.toList()))
                    if (Files.isDirectory(p)) deleteTree(p);
            }
        // Class, generated and placeholder output all depend on the AAR set, so they start empty.
        for (Path p : List.of(classesDir, testClassesDir, genDir, placeholderDir)) deleteTree(p);
        // The framework symbol cache is kept because it depends only on the framework APK, not on
        // the AARs.
        if (Files.isDirectory(androidDir))
            try (Stream<Path> s = Files.list(androidDir)) {
                for (Path p : s.collect(Collectors.toList()))
                    if (!p.getFileName().toString().equals("framework-symbols.txt")) deleteTree(p);
            }
    }

    // ---------------------------------------------------------------- framework symbols

    Set<String> loadFrameworkSymbols() throws Exception {
        // The symbol list is cached in a text file and reused while the file is newer than the
        // framework APK.
        Path cache = androidDir.resolve("framework-symbols.txt");
        Path apk = Paths.get(FRAMEWORK);
        // Both aapt and the framework APK are required; the Fail message names the packages to
        // install.
        if (!Files.exists(apk) || !Files.exists(aaptExe()))
            throw new Fail("aapt or " + FRAMEWORK + " missing: apt-get install -y aapt android-framework-res");
        if (Files.exists(cache) && Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(apk)) > 0)
            return new HashSet<>(Files.readAllLines(cache));
        // stderr is merged into stdout so one reader drains all output, and the process cannot
        // block on a full pipe before waitFor.
        Process p = new ProcessBuilder(aaptExe().toString(), "dump", "resources", FRAMEWORK)
                .redirectErrorStream(true).start();
        Set<String> syms = new TreeSet<>();
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:([\\w-]+/[\\w.]+): flags=0x(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                // Only entries whose flags have the public bit 0x40000000 are kept. For example,
                // "android:attr/theme: flags=0x40000000" adds "attr/theme", while flags=0x00000000
                // adds nothing.
                if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) syms.add(m.group(1));
            }
        }
        // An empty result counts as failure, so an empty cache file is never written.
        if (p.waitFor() != 0 || syms.isEmpty()) throw new Fail("aapt dump resources " + FRAMEWORK + " failed");
        Files.createDirectories(androidDir);
        // The TreeSet writes the cache sorted, one "type/name" per line.
        Files.write(cache, syms);
        return syms;
    }

    /**
     * Looks in /usr/bin first, then in each PATH entry. The bare name "aapt" is the last resort,
     * and the existence check in loadFrameworkSymbols then fails unless that name resolves in the
     * working directory.
     */
    static Path aaptExe() {
        Path p = Paths.get("/usr/bin/aapt");
        if (Files.exists(p)) return p;
        for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
            if (!d.isEmpty() && Files.exists(Paths.get(d, "aapt"))) return Paths.get(d, "aapt");
        return Paths.get("aapt");
    }

    /**
     * Symbol keys have the same "type/name" form as the cache lines.
     */
    boolean fw(String type, String name) { return framework.contains(type + "/" + name); }

    /** For a reference to an unknown public framework symbol, its type ("color", "attr", ...); else null. */
    String unknownFwRef(String value, String defaultType) {
        // The value is trimmed first. References of the `@*android:` private form return null and
        // are left as they are.
        Matcher m = FW_REF.matcher(value.trim());
        if (!m.matches() || m.group(2).equals("*")) return null;
        // The type comes from the explicit type group if present, from `?` as "attr", and
        // otherwise from defaultType. With a null default and no type group, the key "null/name"
        // is not in the set, and the returned null type leaves the value untouched.
        String type = m.group(3) != null ? m.group(3) : m.group(1).equals("?") ? "attr" : defaultType;
        // For example, "@android:color/foo" returns "color" when "color/foo" is not public, and
        // "?android:colorAccent" is checked as "attr/colorAccent".
        return fw(type, m.group(4)) ? null : type;
    }

    static String neutral(String refType, String context) {
        String t = Set.of("color", "dimen", "drawable").contains(refType) ? refType : context;
        if (t == null) return "@null";
        switch (t) {
            case "color": return "#00000000";
            case "dimen": return "0dp";
            case "drawable": return "@android:color/transparent";
            default: return "@null";
        }
    }

    /** Guess of a value's resource type from an XML attribute name, for neutral replacement values. */
    static String typeOfAttr(String name) {
        // The checks run in this order, so "backgroundTint" is a color rather than a drawable,
        // "layout_marginStart" is a dimen and "src" is a drawable.
        String n = name.toLowerCase(Locale.ROOT);
        if (n.contains("color") || n.contains("tint")) return "color";
        if (n.matches(".*(width|height|size|margin|padding|radius|elevation|inset|offset).*")) return "dimen";
        if (n.matches(".*(drawable|background|src|icon|foreground).*")) return "drawable";
        return null;
    }

    // ---------------------------------------------------------------- unpacking

    boolean upToDate(Aar a) {
        // Fresh means `.done` holds the current VERSION and is newer than the AAR file. Any I/O
        // error counts as stale.
        try {
            Path done = a.dir.resolve(".done");
            return Files.exists(done) && Files.readString(done).equals(VERSION)
                    && Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(a.file)) > 0;
        } catch (IOException e) {
            return false;
        }
    }

    void unpack(Aar a) {
        try {
            // The old folder is deleted first, so files from an earlier unpack do not linger.
            deleteTree(a.dir);
            Files.createDirectories(a.dir);
            try (ZipFile z = new ZipFile(a.file.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    boolean want = n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")
                            || n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"));
                    // Entries containing ".." are skipped so nothing is written outside the AAR's
                    // folder.
                    if (e.isDirectory() || !want || n.contains("..")) continue;
                    Path out = a.dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = z.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // The rewriter changes res/ in place and returns the D/X index lines. An AAR without
            // res/ gets an empty index.
            List<String> index = Files.isDirectory(a.res()) ? new ResRewriter(a.res()).run() : List.of();
            Files.write(a.dir.resolve(".index"), index);
            // The stamp is written last, so an interrupted unpack has no `.done` and is redone
            // next time.
            Files.writeString(a.dir.resolve(".done"), VERSION);
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Fail("unpacking " + a.file + ": " + e);
        }
    }

    // ---------------------------------------------------------------- classes

    /**
     * Extracts the jars of fresh AARs (and of those whose extracted files went missing) into classes/ or
     * test-classes/; returns the number of files written. Fills {@link #keep}.
     */
    int extractClasses(List<Aar> aars, Set<Aar> fresh) throws IOException {
        int written = 0;
        // The tag keeps runtime and test-only claims apart, because they target different folders.
        Set<String> claimed = new HashSet<>();   // "c/<path>" or "t/<path>"; earlier AARs win, as on a class path
        for (Aar a : aars) {
            Path target = a.testOnly ? testClassesDir : classesDir;
            String tag = a.testOnly ? "t/" : "c/";
            Path listFile = a.dir.resolve(".classes");
            // A recorded file list is reused unless the AAR was just unpacked or one of its listed
            // files no longer exists.
            boolean redo = fresh.contains(a) || !Files.exists(listFile);
            List<String> files = redo ? List.of() : Files.readAllLines(listFile);
            if (!redo) for (String f : files) if (!Files.exists(target.resolve(f))) { redo = true; break; }
            if (redo) {
                List<Path> jars = new ArrayList<>();
                // classes.jar is extracted first, then the libs/ jars in sorted name order. Claims
                // are updated only after the whole AAR, so a later jar of the same AAR overwrites
                // an earlier jar's file.
                if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
                Path libs = a.dir.resolve("libs");
                if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
                List<String> out = new ArrayList<>();
                for (Path jar : jars) written += extractJar(jar, target, tag, claimed, out);
                // The list records every eligible entry, including ones skipped as claimed, and is
                // reused on later runs.
                Files.write(listFile, out);
                files = out;
            }
            // Unchanged AARs still claim and keep their files, so later AARs do not overwrite them
            // and prune does not delete them.
            for (String f : files) { claimed.add(tag + f); keep.add(target.resolve(f)); }
        }
        return written;
    }

    int extractJar(Path jar, Path target, String tag, Set<String> claimed, List<String> out) throws IOException {
        int n = 0;
        try (ZipFile z = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String name = e.getName();
                // Directories, ".." paths, module-info classes, the jar manifest and multi-release
                // version trees are never extracted.
                if (e.isDirectory() || name.contains("..") || name.endsWith("module-info.class")
                        || name.equals("META-INF/MANIFEST.MF") || name.startsWith("META-INF/versions/")) continue;
                // Recorded before the claim check, so the name is kept by prune even when an
                // earlier AAR's copy stays in place.
                out.add(name);
                if (claimed.contains(tag + name)) continue;
                Path p = target.resolve(name);
                Files.createDirectories(p.getParent());
                try (InputStream in = z.getInputStream(e)) {
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
                // Only files actually written are counted.
                n++;
            }
        }
        return n;
    }

    /** Deletes every file in classes/ and test-classes/ that is not an extracted AAR file. */
    int prune() throws IOException {
        // Exempts the Robolectric config, which sits in test-classes without coming from a jar.
        keep.add(testConfigFile());
        int n = 0;
        for (Path dir : List.of(classesDir, testClassesDir)) {
            if (!Files.isDirectory(dir)) continue;
            List<Path> all;
            // Reverse order visits children before parents, so a folder emptied by deletions is
            // already empty when it is checked.
            try (Stream<Path> s = Files.walk(dir)) { all = s.sorted(Comparator.reverseOrder()).collect(Collectors.toList()); }
            for (Path p : all) {
                if (Files.isDirectory(p)) {
                    // The root output folder itself is never deleted.
                    if (!p.equals(dir)) try (Stream<Path> s = Files.list(p)) {
                        if (s.findAny().isEmpty()) Files.delete(p);
                    }
                } else if (!keep.contains(p)) { Files.delete(p); n++; }
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- Robolectric config

    Path testConfigFile() { return testClassesDir.resolve("com/android/tools/test_config.properties"); }

    Path manifest() { return base.resolve("src/main/AndroidManifest.xml"); }

    void writeTestConfig() throws IOException {
        // Resources and assets point at the app's own source folders. The APK path is the package
        // that aapt writes.
        String s = "android_merged_manifest=" + usedManifest() + "\n"
                + "android_merged_resources=" + base.resolve("src/main/res") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_resource_apk=" + androidDir.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPkg + "\n";
        Path f = testConfigFile();
        Files.createDirectories(f.getParent());
        // Writes only on a content change, leaving the file and its timestamp untouched otherwise.
        if (!Files.exists(f) || !Files.readString(f).equals(s)) Files.writeString(f, s);
    }

    /** The app manifest, or a copy with package="appPackage" added when it has none (or none exists). */
    Path usedManifest() throws IOException {
        Path m = manifest();
        // With no app manifest, a minimal manifest with an empty application element is used as
        // the base text.
        String text = Files.exists(m) ? Files.readString(m)
                : "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<manifest xmlns:android=\"" + ANDROID_NS + "\">\n"
                  + "  <application/>\n</manifest>\n";
        // The check accepts a package attribute anywhere inside the opening manifest tag.
        if (Files.exists(m) && Pattern.compile("<manifest\\b[^>]*\\spackage\\s*=").matcher(text).find()) return m;
        Path copy = androidDir.resolve("AndroidManifest.xml");
        // For example, "<manifest xmlns:android=..." becomes "<manifest package=\"com.x\"
        // xmlns:android=...".
        String patched = text.replaceFirst("<manifest\\b", "<manifest package=\"" + appPkg + "\"");
        Files.createDirectories(androidDir);
        if (!Files.exists(copy) || !Files.readString(copy).equals(patched)) Files.writeString(copy, patched);
        return copy;
    }

    // ---------------------------------------------------------------- aapt

    String runAaptIfNeeded(List<Aar> aars, boolean aarsChanged) throws Exception {
        // May write a patched copy of the manifest; the result is the manifest that is both hashed
        // and passed to aapt.
        Path manifest = usedManifest();
        Path res = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
        String hash = fingerprint(manifest, res, assets);
        Path hashFile = androidDir.resolve("inputs.sha256");
        Path apk = androidDir.resolve("resources.ap_");
        // Skips aapt only when no AAR changed, the package exists and the stored hash equals the
        // current one.
        if (!aarsChanged && Files.exists(apk) && Files.exists(hashFile) && Files.readString(hashFile).equals(hash))
            return "aapt up to date";
        long t0 = System.nanoTime();
        // The hash file is removed before anything else, so a failing aapt run is retried on the
        // next build.
        Files.deleteIfExists(hashFile);
        deleteTree(genDir);
        Files.createDirectories(genDir);
        // Placeholders must exist before the command is built, since their folder is added only
        // when it has content.
        int placeholders = writePlaceholders(aars);

        // `--output-text-symbols` writes R.txt into androidDir, which writeLibraryRClasses reads.
        // `-J` gets the app's own R.java.
        List<String> cmd = new ArrayList<>(List.of(aaptExe().toString(), "package", "-f", "-m",
                "--auto-add-overlay", "--no-crunch", "-M", manifest.toString(), "-I", FRAMEWORK,
                "-J", genDir.toString(), "-F", apk.toString(), "--output-text-symbols", androidDir.toString()));
        String manifestPkg = manifestPackage(manifest);
        // The custom package is added whenever the manifest's package differs from appPkg or is
        // absent.
        if (!appPkg.equals(manifestPkg)) cmd.addAll(List.of("--custom-package", appPkg));
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        // aapt gives earlier -S directories precedence. App resources therefore override library
        // ones, libraries override each other in list order, and placeholders only fill gaps.
        for (Aar a : aars) if (hasChildren(a.res())) cmd.addAll(List.of("-S", a.res().toString()));
        if (hasChildren(placeholderDir)) cmd.addAll(List.of("-S", placeholderDir.toString()));
        // The assets of the app and of its runtime libraries, merged into one folder as the APK
        // packager merges them (the app's own win).
        Path merged = androidDir.resolve("merged-assets");
        deleteTree(merged);
        // Only runtime AARs contribute, in list order, and a later AAR's file replaces an earlier
        // one at the same path.
        for (Aar a : aars) if (!a.testOnly() && Files.isDirectory(a.assets())) copyTree(a.assets(), merged);
        // Copied last, so app assets replace library files at the same path.
        if (Files.isDirectory(assets)) copyTree(assets, merged);
        if (hasChildren(merged)) cmd.addAll(List.of("-A", merged.toString()));

        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so the process cannot block on a full pipe.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            // Warnings and blank lines are dropped, and at most 200 remaining lines are shown.
            List<String> lines = output.lines().filter(l -> !l.contains("warning:") && !l.isBlank())
                    .collect(Collectors.toList());
            System.err.println("[android-res] aapt failed:\n  " + String.join(" ", cmd));
            lines.stream().limit(200).forEach(l -> System.err.println("  " + l));
            if (lines.size() > 200) System.err.println("  ... " + (lines.size() - 200) + " more lines");
            throw new Fail("aapt package failed (exit " + p.exitValue() + ")");
        }
        double aaptSecs = (System.nanoTime() - t0) / 1e9;
        // Runs only after aapt succeeded, because it reads the R.txt that aapt just wrote.
        String rInfo = writeLibraryRClasses(aars);
        // The hash is stored last, marking this input set as fully built.
        Files.writeString(hashFile, hash);
        return String.format("aapt ran (%.1f s, %d placeholders), %s", aaptSecs, placeholders, rInfo);
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Files are mapped by their relative path, and an existing file at the same spot
                // is replaced.
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Only a double-quoted package value is found. Without one the result is null, which makes
        // the caller add `--custom-package`.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    String fingerprint(Path manifest, Path res, Path assets) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // Includes VERSION and appPkg, so changing either invalidates the stored hash.
        md.update((VERSION + "|" + appPkg + "|").getBytes(StandardCharsets.UTF_8));
        for (String l : List.of("main.list", "test.list")) md.update(Files.readAllBytes(aarRoot.resolve(l)));
        md.update(Files.readAllBytes(manifest));
        for (Path dir : List.of(res, assets)) {
            // The folder path is hashed as a separator, so the same file list under res and assets
            // gives different input.
            md.update(("#" + dir).getBytes(StandardCharsets.UTF_8));
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                // Files are hashed by relative path, size and modification time in sorted order,
                // not by content.
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    md.update((dir.relativize(f) + "|" + Files.size(f) + "|"
                            + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    // ---------------------------------------------------------------- placeholders for v30+-only resources

    int writePlaceholders(List<Aar> aars) throws IOException {
        // Rebuilt from scratch on every aapt run.
        deleteTree(placeholderDir);
        Set<String> defined = new HashSet<>();
        Set<String> dropped = new TreeSet<>();
        for (Aar a : aars) {
            Path idx = a.dir.resolve(".index");
            if (!Files.exists(idx)) continue;
            for (String l : Files.readAllLines(idx))
                (l.startsWith("D ") ? defined : dropped).add(l.substring(2));
        }
        // A resource dropped by one AAR but defined by any AAR gets no placeholder. For example,
        // "X color/foo" from a values-v31 folder with no "D color/foo" anywhere becomes a
        // transparent color.
        dropped.removeAll(defined);
        if (dropped.isEmpty()) return 0;
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        String ns = " xmlns:android=\"" + ANDROID_NS + "\"";
        for (String r : dropped) {
            // The split is at the first slash: "style/Base.Foo" gives type "style" and name
            // "Base.Foo".
            String type = r.substring(0, r.indexOf('/')), name = r.substring(r.indexOf('/') + 1);
            String file = null;
            switch (type) {
                case "color": values.append("  <color name=\"").append(name).append("\">#00000000</color>\n"); break;
                case "drawable": values.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
                case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                case "string": values.append("  <string name=\"").append(name).append("\"></string>\n"); break;
                case "bool": values.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                case "integer": values.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                case "fraction": values.append("  <item type=\"fraction\" name=\"").append(name).append("\">0%</item>\n"); break;
                case "style": values.append("  <style name=\"").append(name).append("\" parent=\"\"/>\n"); break;
                case "attr": values.append("  <attr name=\"").append(name).append("\"/>\n"); break;
                case "id": values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                case "array": values.append("  <array name=\"").append(name).append("\"/>\n"); break;
                case "styleable": values.append("  <declare-styleable name=\"").append(name).append("\"/>\n"); break;
                case "plurals": values.append("  <plurals name=\"").append(name)
                        .append("\"><item quantity=\"other\"></item></plurals>\n"); break;
                // File-based types get a minimal XML file of a fitting root element under a folder
                // named after the type.
                case "layout": file = "<View" + ns + " android:layout_width=\"wrap_content\" android:layout_height=\"wrap_content\"/>"; break;
                case "anim": case "animator": file = "<set" + ns + "/>"; break;
                case "interpolator": file = "<linearInterpolator" + ns + "/>"; break;
                case "transition": file = "<transitionSet" + ns + "/>"; break;
                case "menu": file = "<menu" + ns + "/>"; break;
                // mipmap placeholders are XML files whose root element carries a transparent
                // android:color.
                case "mipmap": file = "<color" + ns + " android:color=\"#00000000\"/>"; break;
                case "font": file = "<font-family" + ns + "/>"; break;
                // raw resources become empty files named exactly after the resource.
                case "raw": Path raw = placeholderDir.resolve("raw/" + name);
                    Files.createDirectories(raw.getParent()); Files.write(raw, new byte[0]); break;
                // Any other type gets a bare placeholder element in its own type folder.
                default: file = "<placeholder/>";
            }
            if (file != null) {
                Path f = placeholderDir.resolve(type + "/" + name + ".xml");
                Files.createDirectories(f.getParent());
                Files.writeString(f, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + file + "\n");
            }
        }
        // The values file is written even when every placeholder was file-based.
        Path v = placeholderDir.resolve("values/placeholders.xml");
        Files.createDirectories(v.getParent());
        Files.writeString(v, values.append("</resources>\n"));
        return dropped.size();
    }

    // ---------------------------------------------------------------- library R classes

    String writeLibraryRClasses(List<Aar> aars) throws IOException {
        Map<String, String> merged = new HashMap<>();  // "type name" -> value ("0x7f..." or "{ ... }")
        // aapt's R.txt lines read "javaType type name value", for example "int color foo
        // 0x7f040012". The split limit of four keeps a "{ ... }" array value whole.
        for (String l : Files.readAllLines(androidDir.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], f[3]);
        }
        Map<String, LinkedHashSet<String>> byPkg = new TreeMap<>();  // package -> "javaType type name" lines
        for (Aar a : aars) {
            Path rtxt = a.dir.resolve("R.txt"), man = a.dir.resolve("AndroidManifest.xml");
            // AARs with no or empty R.txt, or no manifest, produce no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(man)) continue;
            String pkg = manifestPackage(man);
            // A library declaring the app's package is skipped, because aapt already writes that R
            // class into genDir.
            if (pkg == null || pkg.equals(appPkg)) continue;
            // AARs that share a package merge into one set, and duplicate symbol lines collapse.
            Set<String> syms = byPkg.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
            for (String l : Files.readAllLines(rtxt)) {
                String[] f = l.split(" ", 4);
                if (f.length == 4) syms.add(f[0] + " " + f[1] + " " + f[2]);
            }
        }
        int skipped = 0;
        for (Map.Entry<String, LinkedHashSet<String>> e : byPkg.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String s : e.getValue()) {
                String[] f = s.split(" ");
                // The value is taken from the app's R.txt, never from the library's. For example,
                // a library line "int color foo 0x7f0a0001" becomes "public static int foo =
                // 0x7f040012;" if the app's R.txt has that value.
                String value = merged.get(f[1] + " " + f[2]);
                // Symbols that aapt did not produce, such as ones from dropped folders, are
                // counted and left out.
                if (value == null) { skipped++; continue; }
                classes.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                        .append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("/* Generated by tools/AndroidRes.java from the library's R.txt. */\n")
                    .append("package ").append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
            // One nested class per resource type, in sorted order, each with a private
            // constructor.
            classes.forEach((type, body) -> src.append("\n  public static final class ").append(type)
                    .append(" {\n    private ").append(type).append("() {}\n").append(body).append("  }\n"));
            // The source is written into genDir next to aapt's app R.java, under the package's
            // folder path.
            Path out = genDir.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.append("}\n"));
        }
        return byPkg.size() + " library R classes (" + skipped + " obsolete symbols skipped)";
    }

    // ---------------------------------------------------------------- resource rewriting

    static final ThreadLocal<DocumentBuilder> BUILDER = ThreadLocal.withInitial(() -> {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed for the namespace URI and local-name checks in
            // rewriteElement and extractInline.
            f.setNamespaceAware(true);
            // External DTDs are not fetched while parsing.
            f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            return f.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    });

    static Document parse(Path f) throws Exception { return BUILDER.get().parse(f.toFile()); }

    /**
     * Serializes the DOM back to the file as UTF-8.
     */
    static void write(Document d, Path f) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        d.setXmlStandalone(true);
        try (OutputStream out = Files.newOutputStream(f)) {
            t.transform(new DOMSource(d), new StreamResult(out));
        }
    }

    /**
     * Returns a snapshot of the element children only, so callers can remove or rename children
     * while they loop.
     */
    static List<Element> children(Node n) {
        List<Element> out = new ArrayList<>();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element) out.add((Element) c);
        return out;
    }

    static int apiLevel(String folder) {
        Matcher m = API_QUALIFIER.matcher(folder);
        // Folders without an API qualifier give 0, so they are always kept.
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    /**
     * Rewrites one AAR's res/ in place; returns its index: "D type/name" for resources it defines,
     * "X type/name" for those only in dropped API > 29 folders (placeholders are made for those).
     */
    class ResRewriter {
        final Path res;
        final Map<String, String> macros = new HashMap<>();
        final Set<String> defined = new TreeSet<>(), dropped = new TreeSet<>();
        final Set<String> localAttrs = new HashSet<>();  // android_X attrs already defined in this AAR
        final Set<String> pendingLocal = new HashSet<>(); // android_X attrs renamed in styleables

        ResRewriter(Path res) { this.res = res; }

        List<String> run() throws Exception {
            List<Path> folders;
            try (Stream<Path> s = Files.list(res)) { folders = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
            // Every values folder is scanned for macros, including ones about to be dropped. The
            // text check skips parsing files without macros.
            for (Path dir : folders)   // macros first: they are inlined everywhere
                if (dir.getFileName().toString().startsWith("values"))
                    for (Path f : files(dir))
                        if (Files.readString(f).contains("<macro"))
                            for (Element e : children(parse(f).getDocumentElement()))
                                if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
            for (Path dir : folders) {
                String folder = dir.getFileName().toString();
                boolean values = folder.startsWith("values");
                // Above the limit, the folder's resources are indexed as dropped and the folder is
                // deleted, with no rewrite.
                if (apiLevel(folder) > MAX_API) {
                    for (Path f : files(dir)) {
                        if (values) indexValues(parse(f), dropped); else indexFile(folder, f, dropped);
                    }
                    deleteTree(dir);
                    continue;
                }
                for (Path f : files(dir)) {
                    if (values) {
                        Document d = parse(f);
                        if (rewriteValues(d)) write(d, f);
                        // Indexed after the rewrite, so renamed names such as android_X attrs and
                        // id items are recorded in their final form.
                        indexValues(d, defined);
                    } else {
                        // Only XML files are rewritten; images and other files are just indexed.
                        if (f.toString().endsWith(".xml")) rewriteXmlFile(dir, f);
                        indexFile(folder, f, defined);
                    }
                }
            }
            List<String> out = new ArrayList<>();
            defined.forEach(s -> out.add("D " + s));
            dropped.forEach(s -> out.add("X " + s));
            return out;
        }

        List<Path> files(Path dir) throws IOException {
            try (Stream<Path> s = Files.list(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        }

        String inlineMacro(String v) {
            // Follows a chain of macros for at most 10 hops, which also stops a cycle. For
            // example, a→"@macro/b" and b→"#fff" turn "@macro/a" into "#fff". An unknown macro
            // stops the chain.
            for (int i = 0; i < 10 && v.trim().startsWith("@macro/"); i++) {
                String m = macros.get(v.trim().substring(7));
                if (m == null) break;
                v = m;
            }
            return v;
        }

        // ---- values files

        boolean rewriteValues(Document d) {
            Element root = d.getDocumentElement();
            boolean changed = false;
            for (Element e : children(root)) {
                String tag = e.getTagName();
                switch (tag) {
                    case "macro": case "overlayable":
                        // Macro and overlayable elements are removed; the macros were already
                        // collected for inlining.
                        root.removeChild(e); changed = true; break;
                    case "id":
                        // An `<id>` element becomes `<item type="id">` with the same name.
                        Element item = (Element) d.renameNode(e, null, "item");
                        item.setAttribute("type", "id"); changed = true; break;
                    case "declare-styleable": changed |= rewriteStyleable(e); break;
                    case "style": changed |= rewriteStyle(e); break;
                    case "attr": break;
                    default:
                        // For item elements, the type attribute gives the context for neutral
                        // replacements; for others, the tag does.
                        String type = tag.equals("item") ? e.getAttribute("type") : tag;
                        changed |= rewriteText(e, type);
                        String text = e.getTextContent().trim();
                        // For example, `<dimen name="x">50%</dimen>` becomes `<item name="x"
                        // type="dimen" format="fraction">50%</item>`.
                        if (tag.equals("dimen") && (text.endsWith("%") || text.endsWith("%p"))) {
                            Element fr = (Element) d.renameNode(e, null, "item");
                            fr.setAttribute("type", "dimen");
                            fr.setAttribute("format", "fraction");
                            changed = true;
                        }
                }
            }
            // Runs after every styleable of this document has been rewritten, so pendingLocal
            // holds all of their renames. Each new `<attr name="android_X"/>` is appended at top
            // level without a format.
            for (Element e : children(root))   // define local attrs for renamed android:X styleable attrs
                if (e.getTagName().equals("declare-styleable"))
                    for (Element a : children(e)) {
                        String n = a.getAttribute("name");
                        if (n.startsWith("android_") && pendingLocal.contains(n) && localAttrs.add(n)) {
                            Element def = d.createElement("attr");
                            def.setAttribute("name", n);
                            root.appendChild(def);
                        }
                    }
            return changed;
        }

        /** Inlines macros and neutralises unknown framework references in all text below e. */
        boolean rewriteText(Node e, String contextType) {
            boolean changed = false;
            for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                // Recurses into nested elements, such as array items or styled spans, keeping the
                // same context type.
                if (c instanceof Element) { changed |= rewriteText(c, contextType); continue; }
                // Only plain text nodes are rewritten; CDATA and comments are left as they are.
                if (c.getNodeType() != Node.TEXT_NODE) continue;
                String v = c.getNodeValue(), nv = inlineMacro(v);
                String ref = unknownFwRef(nv, contextType);
                // The whole text node is replaced. For example, "@android:color/foo" that is not
                // public becomes "#00000000".
                if (ref != null) nv = neutral(ref, contextType);
                if (!nv.equals(v)) { c.setNodeValue(nv); changed = true; }
            }
            return changed;
        }

        boolean rewriteStyleable(Element s) {
            boolean changed = false;
            Set<String> seen = new HashSet<>();
            for (Element a : children(s)) {
                if (!a.getTagName().equals("attr")) continue;
                String name = a.getAttribute("name");
                if (name.startsWith("android:")) {
                    String local = name.substring(8);
                    // A framework attr that API 29 knows stays as a reference to the framework's
                    // attr.
                    if (!fw("attr", local)) {   // unknown to API 29: local attr keeps the R field name
                        name = "android_" + local;
                        a.setAttribute("name", name);
                        pendingLocal.add(name);
                    }
                    // A renamed attr no longer starts with "android:", so this branch always runs
                    // for it, stripping format and children and marking the change.
                    if (a.hasAttribute("format") || a.hasChildNodes() || !name.startsWith("android:")) {
                        a.removeAttribute("format");   // formats and enums belong to the framework's attr
                        while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                        changed = true;
                    }
                }
                // Repeated attrs, compared by their names after any rename, are removed, keeping
                // the first.
                if (!seen.add(name)) { s.removeChild(a); changed = true; }
            }
            return changed;
        }

        boolean rewriteStyle(Element s) {
            boolean changed = false;
            String parent = s.getAttribute("parent");
            if (!parent.isEmpty()) {
                // A bare parent like "android:Theme.Foo" gets an "@" prefix, so it is checked as
                // "style/Theme.Foo".
                String p = parent.startsWith("@") || parent.startsWith("?") ? parent : "@" + parent;
                // An unknown framework parent is set to an empty string rather than removed.
                if (unknownFwRef(p, "style") != null) { s.setAttribute("parent", ""); changed = true; }
            }
            for (Element item : children(s)) {
                String name = item.getAttribute("name");
                changed |= rewriteTextMacrosOnly(item);
                String value = item.getTextContent().trim();
                // An item is dropped when its name is an android attr unknown to API 29, or when
                // its value is an unknown framework reference of a determinable type.
                if ((name.startsWith("android:") && !fw("attr", name.substring(8)))
                        || unknownFwRef(value, null) != null) {
                    s.removeChild(item);
                    changed = true;
                }
            }
            return changed;
        }

        /**
         * Inlines macros only, in direct text children. Unknown references are not neutralised
         * here, since rewriteStyle removes such items instead.
         */
        boolean rewriteTextMacrosOnly(Element e) {
            boolean changed = false;
            for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                if (c.getNodeType() == Node.TEXT_NODE) {
                    String v = c.getNodeValue(), nv = inlineMacro(v);
                    if (!nv.equals(v)) { c.setNodeValue(nv); changed = true; }
                }
            return changed;
        }

        void indexValues(Document d, Set<String> out) {
            for (Element e : children(d.getDocumentElement())) {
                String tag = e.getTagName(), name = e.getAttribute("name");
                // Unnamed elements are skipped.
                if (name.isEmpty()) continue;
                switch (tag) {
                    case "eat-comment": case "skip": case "public": case "macro": case "overlayable": continue;
                    // An untyped item is not indexed.
                    case "item": if (!e.getAttribute("type").isEmpty()) out.add(e.getAttribute("type") + "/" + name); break;
                    case "string-array": case "integer-array": case "array": out.add("array/" + name); break;
                    case "declare-styleable":
                        out.add("styleable/" + name);
                        for (Element a : children(e)) {
                            String an = a.getAttribute("name");
                            // Only attrs defined inside the styleable are indexed, not references
                            // to framework attrs.
                            if (a.getTagName().equals("attr") && !an.startsWith("android:")) indexAttr(a, out);
                        }
                        break;
                    case "attr": indexAttr(e, out); break;
                    default: out.add(tag + "/" + name);
                }
            }
        }

        void indexAttr(Element a, Set<String> out) {
            out.add("attr/" + a.getAttribute("name"));
            // For example, `<attr name="mode"><enum name="fast"/></attr>` indexes "attr/mode" and
            // "id/fast".
            for (Element v : children(a))   // enum and flag values also become ids
                if (!v.getAttribute("name").isEmpty()) out.add("id/" + v.getAttribute("name"));
        }

        void indexFile(String folder, Path f, Set<String> out) throws IOException {
            // The type is the folder name before its first dash, and the name is the file name
            // before its first dot. For example, "drawable-hdpi/ic_x.9.png" gives "drawable/ic_x".
            String type = folder.split("-")[0], file = f.getFileName().toString();
            out.add(type + "/" + (file.contains(".") ? file.substring(0, file.indexOf('.')) : file));
            if (file.endsWith(".xml")) {
                Matcher m = PLUS_ID.matcher(Files.readString(f));
                while (m.find()) out.add("id/" + m.group(1));
            }
        }

        // ---- other XML files (layout, drawable, color, anim, xml, ...)

        void rewriteXmlFile(Path dir, Path f) throws Exception {
            String text = Files.readString(f);
            // Files without any trigger are left byte-for-byte as they are, with no parse or
            // write.
            if (!needsRewrite(text)) return;
            Document d = parse(f);
            // The base name prefixes the files created for inline aapt:attr blocks.
            String name = f.getFileName().toString().replaceFirst("\\.xml$", "");
            // One counter per file numbers every extracted inline block, nested ones included.
            rewriteElement(d.getDocumentElement(), dir, name, new AtomicInteger());
            write(d, f);
        }

        boolean needsRewrite(String text) {
            // Matches `@id/` references, inline aapt blocks, macro references and the aapt
            // namespace.
            if (text.contains("@id/") || text.contains("aapt:attr") || text.contains("@macro/")
                    || text.contains("http://schemas.android.com/aapt")) return true;
            Matcher m = ANDROID_ATTR.matcher(text);
            while (m.find()) if (!fw("attr", m.group(1))) return true;
            m = ANY_FW_REF.matcher(text);
            while (m.find()) if (unknownFwRef(m.group(), null) != null) return true;
            return false;
        }

        void rewriteElement(Element e, Path dir, String baseName, AtomicInteger counter) throws Exception {
            NamedNodeMap attrs = e.getAttributes();
            List<Attr> list = new ArrayList<>();
            for (int i = 0; i < attrs.getLength(); i++) list.add((Attr) attrs.item(i));
            for (Attr a : list) {
                // The attributes were copied to a list first, because removing a node changes the
                // live attribute map. Unknown android-namespace attributes are dropped entirely.
                if (ANDROID_NS.equals(a.getNamespaceURI()) && !fw("attr", a.getLocalName())) {
                    e.removeAttributeNode(a);
                    continue;
                }
                // Namespace declarations are kept as they are.
                if (XMLNS_NS.equals(a.getNamespaceURI())) continue;
                String v = inlineMacro(a.getValue());
                // `@id/x` becomes `@+id/x`, so aapt creates the id rather than requiring it to be
                // defined elsewhere.
                if (v.startsWith("@id/")) v = "@+id/" + v.substring(4);
                String type = a.getLocalName() != null ? typeOfAttr(a.getLocalName()) : null;
                String ref = unknownFwRef(v, null);
                // The attribute name gives the fallback type. For example,
                // android:textSize="?android:attr/foo" with "attr/foo" not public becomes "0dp".
                if (ref != null) v = neutral(ref, type);
                if (!v.equals(a.getValue())) a.setValue(v);
            }
            for (Element c : children(e)) {
                // Inline aapt:attr children are extracted to files; all other children are
                // rewritten recursively.
                if (AAPT_NS.equals(c.getNamespaceURI()) && "attr".equals(c.getLocalName())) extractInline(e, c, dir, baseName, counter);
                else rewriteElement(c, dir, baseName, counter);
            }
        }

        /** <aapt:attr name="android:x"><inner/></aapt:attr> -> file baseName__N.xml, referenced by x. */
        void extractInline(Element parent, Element aaptAttr, Path dir, String baseName, AtomicInteger counter) throws Exception {
            String attrName = aaptAttr.getAttribute("name");
            Element inner = children(aaptAttr).stream().findFirst().orElse(null);
            // The inline element is removed even when empty; an empty one leaves the parent with
            // no new reference.
            parent.removeChild(aaptAttr);
            if (inner == null) return;
            // For example, two inline blocks in drawable/ic.xml become drawable/ic__0.xml and
            // drawable/ic__1.xml.
            String newName = baseName + "__" + counter.getAndIncrement();
            Document nd = BUILDER.get().newDocument();
            Element root = (Element) nd.importNode(inner, true);
            nd.appendChild(root);
            // Copies namespace declarations from the parent and its ancestors onto the new root.
            // The root's own declarations, then the nearest ancestor's, win for each prefix.
            for (Node n = parent; n instanceof Element; n = n.getParentNode()) {   // namespaces in scope
                NamedNodeMap as = n.getAttributes();
                for (int i = 0; i < as.getLength(); i++) {
                    Attr a = (Attr) as.item(i);
                    if (XMLNS_NS.equals(a.getNamespaceURI()) && !root.hasAttributeNS(XMLNS_NS, a.getLocalName()))
                        root.setAttributeNS(XMLNS_NS, a.getName(), a.getValue());
                }
            }
            // Rewrites the new file too, so nested inline blocks are extracted with the same
            // counter.
            rewriteElement(root, dir, baseName, counter);
            write(nd, dir.resolve(newName + ".xml"));
            // The reference type is the containing folder's type, such as "drawable", whatever the
            // inner element is.
            String type = dir.getFileName().toString().split("-")[0];
            int colon = attrName.indexOf(':');
            String ref = "@" + type + "/" + newName;
            if (colon < 0) parent.setAttribute(attrName, ref);
            else {
                String prefix = attrName.substring(0, colon);
                // The android prefix maps straight to its namespace; other prefixes are resolved
                // from the parent's scope.
                String ns = prefix.equals("android") ? ANDROID_NS : parent.lookupNamespaceURI(prefix);
                // The reference is set only when the namespace resolves and the attr is not an
                // unknown android one, which rewriteElement would drop.
                if (ns != null && !(ns.equals(ANDROID_NS) && !fw("attr", attrName.substring(colon + 1))))
                    parent.setAttributeNS(ns, attrName, ref);
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    static boolean hasChildren(Path dir) throws IOException {
        // Missing paths and plain files count as empty.
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.list(dir)) { return s.findAny().isPresent(); }
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is a no-op, and the existence check does not follow a symbolic link.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes the contents before their folders.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
