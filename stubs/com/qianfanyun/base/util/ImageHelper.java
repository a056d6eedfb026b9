// Stand-in for the maker's base library: ImageHelper, image loading (through Glide).
package com.qianfanyun.base.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageHelper {
    public static final ImageHelper INSTANCE = new ImageHelper();

    public void loadAvatar(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
