// Stand-in for the analytics tracker library's constants (not served here).
package unnamed;

public class TrackerConstants {
    public static final String APK_CHECKSUM = "unsigned";
}
