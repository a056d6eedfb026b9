package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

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

    public void load(ImageView view, String url) {
        RequestBuilder<Drawable> r = Glide.with(view).load(url);
        if (placeholderRes != 0) r = r.placeholder(placeholderRes).error(errorRes);
        r.into(view);
    }

    public void loadResource(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
    }
}
