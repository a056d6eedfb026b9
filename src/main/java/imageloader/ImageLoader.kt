// Loads network images into views with Glide.
package imageloader

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

object ImageLoader {
    fun display(view: ImageView, url: String?, options: ImageOptions) {
        Glide.with(view).load(url).placeholder(options.placeholder).error(options.error).into(view)
    }

    fun loadImage(view: ImageView, url: String?, options: ImageOptions) = apply(Glide.with(view).load(url), options).into(view)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = loadImage(view, url, ImageOptions(0, 0))

    fun loadUri(view: ImageView, uri: Uri?, options: ImageOptions) = apply(Glide.with(view).load(uri), options).into(view)

    fun loadResource(view: ImageView, resId: Int, options: ImageOptions) = apply(Glide.with(view).load(resId), options).into(view)

    private fun apply(request: RequestBuilder<Drawable>, options: ImageOptions): RequestBuilder<Drawable> {
        var r = if (options.placeholderDrawable != null) request.placeholder(options.placeholderDrawable) else request.placeholder(options.placeholder)
        r = r.error(options.error)
        val transforms = ArrayList<Transformation<Bitmap>>()
        if (options.centerCrop) transforms.add(CenterCrop())
        if (options.circle) transforms.add(CircleCrop())
        if (options.roundCorner > 0) {
            transforms.add(RoundedCorners((options.roundCorner * android.content.res.Resources.getSystem().displayMetrics.density).toInt().coerceAtLeast(1)))
        }
        return if (transforms.isEmpty()) r else r.transform(MultiTransformation(transforms))
    }
}
