/*
 * Shows one full-size photo per ViewPager page from the list passed to setData, which replaces the
 * whole list and redraws. Each page is a plain ImageView created in instantiateItem and returned
 * as the page key. That is why isViewFromObject compares by identity and destroyItem removes that
 * same view. Taps and long presses reach the owner only as codes through onAction.
 */
package com.pelmevex.app56599.activity.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.qianfanyun.base.entity.my.PhotoInfoEntity
import imageloader.ImageLoader

/**
 * One big photo per page. A tap closes with 1; with showMenu a long press asks for the album (0).
 */
class DatingBigPhotoAdapter(
    private val context: Context,
    private val showMenu: Boolean,
    private val onAction: (Int) -> Unit
) : PagerAdapter() {

    private val data = mutableListOf<PhotoInfoEntity?>()

    fun setData(list: List<PhotoInfoEntity?>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount() = data.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        ImageLoader.loadImage(image, data[position]?.big_url)
        image.setOnClickListener { onAction(1) }
        if (showMenu) {
            // Returning true consumes the long press, so releasing the finger does not also fire
            // the click that reports 1.
            image.setOnLongClickListener { onAction(0); true }
        }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
