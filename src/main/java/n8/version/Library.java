package n8.version;

/**
 * A library's name and version, as listed in the user-agent summary.
 */
abstract class Library {

  public abstract String getLibraryName();

  public abstract String getVersion();
}
