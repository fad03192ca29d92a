package n8.version;

import java.util.Iterator;
import java.util.Set;

import v6.q_2;

/**
 * The summary of default libraries is built once here; configured libraries are read again on
 * every getSummary call.
 */
public class LibraryVersionInfo implements VersionInfo {

  private final String summary;
  private final LibraryConfig libraries;

  LibraryVersionInfo(Set<Library> defaultLibraries, LibraryConfig libraries) {
    summary = joinLibraries(defaultLibraries);
    this.libraries = libraries;
  }

  public static v6.d_2<VersionInfo> create() {
    return v6.d_2
        .c(VersionInfo.class)
        .b(q_2.l(Library.class))
        .f(LibraryVersionInfo::createFromVersions)
        .d();
  }

  private static VersionInfo createFromVersions(v6.e_2 container) {
    return new LibraryVersionInfo(
            container.d(Library.class), LibraryConfig.getInstance());
  }

  // Formats the libraries as "name/version" entries separated by spaces.
  private static String joinLibraries(Set<Library> libraries) {
    StringBuilder builder = new StringBuilder();
    Iterator<Library> iter = libraries.iterator();
    while (iter.hasNext()) {
      Library library = iter.next();
      builder.append(library.getLibraryName());
      builder.append('/');
      builder.append(library.getVersion());
      // A space is added only when another entry follows, so {a/1, b/2} gives "a/1 b/2" and an
      // empty set gives "".
      if (iter.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getSummary() {
    // Skipping the join avoids a trailing space; otherwise "a/1" plus config {c/3} gives "a/1
    // c/3".
    if (libraries.getLibraries().isEmpty()) {
      return summary;
    }
    return summary + " " + joinLibraries(libraries.getLibraries());
  }
}
