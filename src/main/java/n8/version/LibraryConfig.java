package n8.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of configured libraries, added to the default ones in the summary.
 */
public class LibraryConfig {

  private static final LibraryConfig INSTANCE = new LibraryConfig();

  private final Set<Library> libraries = new HashSet<>();

  public static LibraryConfig getInstance() {
    return INSTANCE;
  }

  Set<Library> getLibraries() {
    synchronized (libraries) {
      return Collections.unmodifiableSet(new HashSet<>(libraries));
    }
  }
}
