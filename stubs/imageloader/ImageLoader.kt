// Stand-in for the maker's image loading library: loads network images into views with Glide.
package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    fun display(view: ImageView, url: String?, options: ImageOptions) {
        Glide.with(view).load(url).placeholder(options.placeholder).error(options.error).into(view)
    }

    fun loadImage(view: ImageView, url: String?, options: ImageOptions) = display(view, url, options)
}
