/*
 * Publishes a user-agent string made of "name/version" entries. It joins the Library set supplied
 * by the Firebase component container once into a summary. Each getUserAgent call appends whatever
 * LibraryConfig currently holds.
 */
package n8.version;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.UserAgentPublisher;

/**
 * The summary of default libraries is built once here; configured libraries are read again on
 * every getUserAgent call.
 */
public class LibraryVersionInfo implements UserAgentPublisher {

  private final String summary;
  private final LibraryConfig libraries;

  LibraryVersionInfo(Set<Library> defaultLibraries, LibraryConfig libraries) {
    summary = joinLibraries(defaultLibraries);
    this.libraries = libraries;
  }

  /**
   * Registers this publisher as a Firebase component that depends on the set of all registered
   * Library components.
   */
  public static Component<UserAgentPublisher> create() {
    return Component
        .builder(UserAgentPublisher.class)
        .add(Dependency.setOf(Library.class))
        .factory(LibraryVersionInfo::createFromVersions)
        .build();
  }

  private static UserAgentPublisher createFromVersions(ComponentContainer container) {
    return new LibraryVersionInfo(
            container.setOf(Library.class), LibraryConfig.getInstance());
  }

  // Formats the libraries as "name/version" entries separated by spaces.
  private static String joinLibraries(Set<Library> libraries) {
    // Worked example: {a/1, b/2} yields "a/1 b/2". The space is added only between entries, so an
    // empty set yields "".
    StringBuilder builder = new StringBuilder();
    Iterator<Library> iter = libraries.iterator();
    while (iter.hasNext()) {
      Library library = iter.next();
      builder.append(library.getLibraryName());
      builder.append('/');
      builder.append(library.getVersion());
      if (iter.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getUserAgent() {
    // Skips the join when no libraries are configured, so the summary is returned without a
    // trailing space.
    if (libraries.getLibraries().isEmpty()) {
      return summary;
    }
    return summary + " " + joinLibraries(libraries.getLibraries());
  }
}
