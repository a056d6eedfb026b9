// Stand-in for the maker's base library: a round avatar with the user's badge icons laid over its corner.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qianfanyun.base.util.ImageHelper;

import java.util.List;

public class LayerIconsAvatar extends FrameLayout {

    private final ImageView avatar;

    public LayerIconsAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatar = new ImageView(context);
        addView(avatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the avatar, and one small icon per badge at the bottom right (replacing earlier badges). */
    public void loadAvatar(String icon, List<String> badges) {
        removeViews(1, getChildCount() - 1);
        ImageHelper.INSTANCE.loadAvatar(avatar, Uri.parse(icon == null ? "" : icon));
        if (badges == null) {
            return;
        }
        int size = getResources().getDisplayMetrics().densityDpi * 14 / 160;
        for (String badge : badges) {
            ImageView view = new ImageView(getContext());
            addView(view, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
            ImageHelper.INSTANCE.loadImage(view, Uri.parse(badge));
        }
    }
}
