package imageutil;

/** Tells animated GIFs apart by their file name or URL. */
public class GifChecker {
    public static boolean isGif(String path) {
        if (path == null) return false;
        String p = path.toLowerCase();
        int q = p.indexOf('?');
        return (q >= 0 ? p.substring(0, q) : p).endsWith(".gif");
    }
}
