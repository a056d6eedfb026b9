// Loads network images into views with Glide, with the app's default placeholder/error images and the headers it sets.
package imageloader

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Holds the shared defaults every load reads: init sets the placeholder and error resources used
 * by the two-argument loadImage, and setHeaders replaces the headers that model attaches to web
 * URLs.
 */
object ImageLoader {
    private var placeholderRes = 0
    private var errorRes = 0
    /**
     * Stays LazyHeaders.DEFAULT until setHeaders runs; only URLs built after that call carry the
     * new headers.
     */
    private var headers = LazyHeaders.DEFAULT

    fun init(context: Context, placeholderRes: Int, errorRes: Int) {
        this.placeholderRes = placeholderRes
        this.errorRes = errorRes
    }

    /** Headers sent with each network image request. */
    fun setHeaders(map: Map<String, String>) {
        val builder = LazyHeaders.Builder()
        map.forEach { (k, v) -> builder.setHeader(k, v) }
        // A new object replaces the reference, so a GlideUrl already built keeps the headers it
        // was given.
        headers = builder.build()
    }

    private fun model(url: String?): Any? = if (url != null && url.startsWith("http")) GlideUrl(url, headers) else url

    fun display(view: ImageView, url: String?, options: ImageOptions) {
        // Unlike loadImage, this uses only the placeholder and error resources and ignores
        // placeholderDrawable, circle, roundCorner and centerCrop.
        Glide.with(view).load(model(url)).placeholder(options.placeholder).error(options.error).into(view)
    }

    fun loadImage(view: ImageView, url: String?, options: ImageOptions) = apply(Glide.with(view).load(model(url)), options).into(view)

    /**
     * Uses the resources from init, which stay 0 until init is called.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = loadImage(view, url, ImageOptions(placeholderRes, errorRes))

    fun load(view: ImageView, url: String?) = loadImage(view, url)

    fun loadUri(view: ImageView, uri: Uri?, options: ImageOptions) = apply(Glide.with(view).load(uri), options).into(view)

    fun loadResource(view: ImageView, resId: Int, options: ImageOptions) = apply(Glide.with(view).load(resId), options).into(view)

    /**
     * Passes 0 for both images rather than the init defaults.
     */
    fun loadResource(view: ImageView, resId: Int) = loadResource(view, resId, ImageOptions(0, 0))

    private fun apply(request: RequestBuilder<Drawable>, options: ImageOptions): RequestBuilder<Drawable> {
        // A placeholder drawable, when set, takes the place of the placeholder resource.
        var r = if (options.placeholderDrawable != null) request.placeholder(options.placeholderDrawable) else request.placeholder(options.placeholder)
        r = r.error(options.error)
        // The transforms run in list order: center crop, then circle, then rounded corners.
        val transforms = ArrayList<Transformation<Bitmap>>()
        if (options.centerCrop) transforms.add(CenterCrop())
        if (options.circle) transforms.add(CircleCrop())
        if (options.roundCorner > 0) {
            // The dp value becomes pixels: 8 dp at density 2.75 gives 22 px, and 1 dp at density
            // 0.75 gives 0.75, which truncates to 0 and is raised to 1 so the radius stays
            // positive.
            transforms.add(RoundedCorners((options.roundCorner * android.content.res.Resources.getSystem().displayMetrics.density).toInt().coerceAtLeast(1)))
        }
        return if (transforms.isEmpty()) r else r.transform(MultiTransformation(transforms))
    }
}
