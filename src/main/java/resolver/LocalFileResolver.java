// Turns a path on the phone into a loadable URL.
package resolver;

public class LocalFileResolver {
    /** "/sdcard/a.jpg" gives "file:///sdcard/a.jpg"; web URLs and null stay as they are. */
    public static String resolve(String path) {
        return path != null && path.startsWith("/") ? "file://" + path : path;
    }
}
