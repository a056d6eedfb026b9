/*
 * Loads the login background into an ImageView with Glide, tied to the top activity, and falls
 * back to a second image on error.
 */
package com.pelmevex.app56599.util;

import android.widget.ImageView;

import com.pelmevex.app56599.R;
import com.bumptech.glide.Glide;
import com.wangjing.utilslibrary.ActivityStack;

public class LoginBgLoader {

    public static void loadLoginBackground(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(ActivityStack.getTopActivity())
                .load(R.mipmap.qf_skin_login_bg)
                .error(R.mipmap.qf_skin_login_bg_png)
                .into(imageView);

    }

}
