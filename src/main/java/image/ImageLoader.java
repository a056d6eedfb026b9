package image;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Image loading defaults: placeholder/error colours and the headers sent with image requests. */
public class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();
    private Context context;
    private int placeholderRes;
    private int errorRes;
    private final Map<String, String> headers = new HashMap<>();

    public void init(Context context, int placeholderRes, int errorRes) {
        this.context = context.getApplicationContext();
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
    }

    public void setHeaders(Map<String, String> map) {
        headers.clear();
        headers.putAll(map);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public int getErrorRes() {
        return errorRes;
    }
}
