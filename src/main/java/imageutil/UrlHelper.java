package imageutil;

/** Normalises image URLs the server sends. */
public class UrlHelper {
    /** Protocol-relative URLs ("//host/a.jpg") get "https:"; null becomes "". */
    public static String formatUrl(String url) {
        if (url == null) return "";
        url = url.trim();
        return url.startsWith("//") ? "https:" + url : url;
    }
}
