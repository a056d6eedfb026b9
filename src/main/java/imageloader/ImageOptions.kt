// Placeholder and error images of a load, and its shape.
package imageloader

import android.graphics.drawable.Drawable

class ImageOptions(
    val placeholder: Int,
    val error: Int,
    val placeholderDrawable: Drawable? = null,
    val circle: Boolean = false,
    val roundCorner: Int = 0,
    val centerCrop: Boolean = false
) {

    class Builder {
        private var placeholder = 0
        private var error = 0
        private var placeholderDrawable: Drawable? = null
        private var circle = false
        private var roundCorner = 0
        private var centerCrop = false

        fun create() = Builder()

        fun placeholder(resId: Int) = apply { placeholder = resId }

        fun placeholder(drawable: Drawable?) = apply { placeholderDrawable = drawable }

        fun error(resId: Int) = apply { error = resId }

        fun circle(circle: Boolean) = apply { this.circle = circle }

        /** Rounds the corners by this many dp. */
        fun roundCorner(dp: Int) = apply { roundCorner = dp }

        fun centerCrop() = apply { centerCrop = true }

        fun build() = ImageOptions(placeholder, error, placeholderDrawable, circle, roundCorner, centerCrop)
    }

    companion object {
        val builder = Builder()

        fun builder() = Builder()

        /** A builder with the corners rounded by this many dp. */
        @JvmStatic
        fun corner(dp: Int) = Builder().roundCorner(dp)
    }
}
