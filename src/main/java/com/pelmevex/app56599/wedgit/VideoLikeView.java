package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelmevex.app56599.R;

/** The heart that pops up where a video is double-tapped. */
public class VideoLikeView extends FrameLayout {

    public VideoLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows a heart that grows and fades out. */
    public void playAnimation() {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.video_zan);
        addView(heart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        heart.animate().scaleX(1.5f).scaleY(1.5f).alpha(0f).setDuration(600).withEndAction(() -> removeView(heart)).start();
    }
}
