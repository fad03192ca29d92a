package n8.version;

public final class VersionFinder {

  // Returns null when the class is not available at runtime.
  public static String findVersion() {
    try {
      return nd.d_2.z.toString();
    } catch (NoClassDefFoundError error) {
      return null;
    }
  }
}
