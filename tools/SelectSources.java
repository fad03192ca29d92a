import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Mirrors the files of src/main/java that compile-list.txt selects as symlinks into
 * target/selected-src/main, so that kotlinc and javac see only those files.
 *
 * compile-list.txt: one glob a line, relative to src/main/java; a line starting with '!'
 * leaves the matching files out; '#' starts a comment (the reason a file is left out).
 * Later lines win over earlier ones.
 *
 * Usage: java tools/SelectSources.java <basedir> <buildDir>
 */
public class SelectSources {
    public static void main(String[] args) throws IOException {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path src = base.resolve("src/main/java");
        Path out = Paths.get(args[1]).toAbsolutePath().resolve("selected-src/main");
        List<String[]> rules = new ArrayList<>();
        for (String line : Files.readAllLines(base.resolve("compile-list.txt"))) {
            int hash = line.indexOf('#');
            String rule = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (rule.isEmpty()) continue;
            boolean exclude = rule.startsWith("!");
            rules.add(new String[] {exclude ? "-" : "+", exclude ? rule.substring(1).trim() : rule});
        }
        List<Map.Entry<Boolean, PathMatcher>> matchers = new ArrayList<>();
        for (String[] r : rules) {
            matchers.add(Map.entry(r[0].equals("+"), FileSystems.getDefault().getPathMatcher("glob:" + r[1])));
        }
        if (Files.exists(out)) {
            try (Stream<Path> walk = Files.walk(out)) {
                for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        Files.createDirectories(out);
        int selected = 0, total = 0;
        try (Stream<Path> walk = Files.walk(src)) {
            for (Path file : walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                Path rel = src.relativize(file);
                total++;
                boolean in = false;
                for (Map.Entry<Boolean, PathMatcher> m : matchers) {
                    if (m.getValue().matches(rel)) in = m.getKey();
                }
                if (!in) continue;
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, file);
                selected++;
            }
        }
        System.out.println("SelectSources: " + selected + " of " + total + " files in the build");
    }
}
