// Stand-in for the maker's base library: loads images and avatars into views with Glide.
package com.qianfanyun.base.util;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageHelper {

    public static final ImageHelper INSTANCE = new ImageHelper();

    public void loadImage(ImageView view, Uri uri) {
        Glide.with(view).load(uri).into(view);
    }

    public void loadUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public void loadAvatar(ImageView view, Uri uri) {
        Glide.with(view).load(uri).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public void loadAvatar(ImageView view, String url) {
        Glide.with(view).load(url).circleCrop().into(view);
    }

    /** Loads uri, showing defaultRes while loading and on failure. */
    public void loadImageWithDefault(ImageView view, Uri uri, int defaultRes) {
        Glide.with(view).load(uri).apply(new RequestOptions().placeholder(defaultRes).error(defaultRes)).into(view);
    }

    public static void load(ImageView view, String url) {
        INSTANCE.loadImage(view, url);
    }
}
