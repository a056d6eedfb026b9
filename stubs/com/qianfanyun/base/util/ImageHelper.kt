// Stand-in for the maker's base library: ImageHelper, loads network images into views with Glide.
package com.qianfanyun.base.util

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageHelper {
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    fun loadAvatar(view: ImageView, url: String?) {
        Glide.with(view).load(url).circleCrop().into(view)
    }
}
