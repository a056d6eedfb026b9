/*
 * Draws an integer as a row of digit images, one bitmap per decimal digit, placed side by side
 * from the left edge. The ten bitmaps are decoded once at construction and stored by digit value.
 * onMeasure sizes the view to the sum of the digit widths and the tallest digit height, and onDraw
 * places each digit at the summed width of the digits before it. setNumber stores the value and
 * asks for both a redraw and a new layout, so the size follows the digit count.
 */
package com.pelmevex.app56599.wedgit.LikeJet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelmevex.app56599.R
import kotlin.math.max

class LikeNumber @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var number = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Slot i holds the decoded image for digit i; it is filled in init in the same order as
     * digitResIds.
     */
    private val digitBitmaps = arrayOfNulls<Bitmap>(10)
    private lateinit var digitResIds :Array<Int>

    init {
        digitResIds = arrayOf(
            R.mipmap.icon_like_num_0,
            R.mipmap.icon_like_num_1,
            R.mipmap.icon_like_num_2,
            R.mipmap.icon_like_num_3,
            R.mipmap.icon_like_num_4,
            R.mipmap.icon_like_num_5,
            R.mipmap.icon_like_num_6,
            R.mipmap.icon_like_num_7,
            R.mipmap.icon_like_num_8,
            R.mipmap.icon_like_num_9
        )

        // The index advances once per resource, so each array position matches the digit value of
        // its image.
        var index = 0
        digitResIds.let {
            for (resId in it) {
                digitBitmaps[index++] = BitmapFactory.decodeResource(context.resources, resId)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For 205 this gives "205": the digits go at x = 0, width(2), and width(2)+width(0).
        val digits = number.toString()

        for ((index, digit) in digits.withIndex()) {
            // each digit is drawn after the widths of all digits before it
            var x = 0f
            // For index 0 the range 1..0 is empty, so the first digit starts at x = 0.
            for (i in 1..index) {
                x += digitBitmaps[digits[i - 1].toString().toInt()]?.width!!
            }

            val parseInt = digit.toString().toInt()
            val bitmap = digitBitmaps[parseInt]

            bitmap?.let {

                // The y coordinate is 0, so all digits are top-aligned.
                canvas.drawBitmap(it,x,0f,paint)

            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The result of super is overwritten below, so the measure specs have no effect; the size
        // depends only on the digit bitmaps.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val parseInt = number.toString()
        var width = 0
        var height = 0
        for (c in parseInt) {
            var parseInt1 = c.toString().toInt()
            val bitmap = digitBitmaps[parseInt1]
            bitmap?.let {
                width+= it.width
                height = max(height,it.height)
            }
        }

        // For 12 with images of 20x30 and 18x32 pixels, this sets 38x32.
        setMeasuredDimension(width,height)

    }

    fun setNumber(num: Int) {
        number = num
        invalidate()
        // A new layout is needed as well as a redraw, because the width changes with the digit
        // count, for example going from 9 to 10.
        requestLayout()
    }


}
