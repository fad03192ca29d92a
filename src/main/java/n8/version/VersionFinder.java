package n8.version;

public final class VersionFinder {

  // Returns null when the class is not available at runtime.
  public static String findVersion() {
    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError error) {
      return null;
    }
  }
}
