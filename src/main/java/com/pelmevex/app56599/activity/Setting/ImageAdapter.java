/*
 * Binds each license image URL to an ImageView in a row: it loads the image through ImageLoader
 * and attaches an ImageClickListener that opens the full gallery. The owning activity is kept so
 * the listener can read its imageUrls list.
 */
package com.pelmevex.app56599.activity.Setting;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import imageloader.ImageLoader;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseView> {
    public final CredentialsImageActivity activity;

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public ImageAdapter(CredentialsImageActivity activity, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    /**
     * Static accessor for the inherited mContext, which ImageClickListener uses to start the photo
     * viewer.
     */
    public static Context getAdapterContext(ImageAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(@NonNull BaseView baseView, String imageString) {
        ImageView imageView = (ImageView) baseView.getView(R.id.iv_image);
        ImageLoader.INSTANCE.loadImage(imageView, imageString);
        // A new listener is made on every bind, capturing the URL of the row being bound.
        imageView.setOnClickListener(new ImageClickListener(this, imageString));
    }


}
