/*
 * Value type for one library name and version pair. Both parts are required non-null. Equality and
 * hashing use only those two strings, so instances can be used in sets and as map keys.
 */
package n8.version;

import java.util.Objects;

import javax.annotation.Nonnull;

final class LibraryVersion extends Library {

  private final String libraryName;
  private final String version;

  LibraryVersion(String libraryName, String version) {
    // Both checks run at construction. This lets equals, hashCode and toString dereference the
    // fields without null checks.
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  @Nonnull
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  @Nonnull
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Library, not only LibraryVersion, by its name and version.
    if (o instanceof Library) {
      Library that = (Library) o;
      return libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two string hashes with the multiplier 1000003, so swapping name and version
    // usually gives a different hash.
    int h = (libraryName.hashCode() ^ 1000003) * 1000003;
    return version.hashCode() ^ h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
