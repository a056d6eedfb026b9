// Stand-in for the maker's image loading library: placeholder and error images of a load.
package imageloader

class ImageOptions(val placeholder: Int, val error: Int) {

    class Builder {
        private var placeholder = 0
        private var error = 0

        fun create() = Builder()

        fun placeholder(resId: Int) = apply { placeholder = resId }

        fun error(resId: Int) = apply { error = resId }

        fun build() = ImageOptions(placeholder, error)
    }

    companion object {
        val builder = Builder()

        fun builder() = Builder()
    }
}
