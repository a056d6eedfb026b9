/*
 * Draws at most three cards, stacked at the same spot, with smaller and lower cards behind the top
 * one. translateY is shared through the companion and stays 0 until setup has run, so the cards
 * shift down only after that.
 */
package com.pelmevex.app56599.meet

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** Lays the cards on top of each other, the last one on top and fully visible. */
class CardSwipeLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        // With 5 items, positions 2 to 4 are laid out: position 4 gets level 0 (scale 1, no
        // offset), and position 2 gets level 2, scaled to 0.9 and moved down 2 × translateY.
        val first = maxOf(0, itemCount - MAX_SHOWN)
        for (position in first until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, 0, 0, getDecoratedMeasuredWidth(view), getDecoratedMeasuredHeight(view))
            val level = itemCount - 1 - position
            view.translationY = level * translateY
            view.scaleX = 1 - level * 0.05f
            view.scaleY = 1 - level * 0.05f
        }
    }

    companion object {
        const val MAX_SHOWN = 3
        var translateY = 0f

        /** Reads the card offset from the screen density. */
        @JvmStatic
        fun setup(context: Context) {
            // At density 3 this is 42 pixels per level.
            translateY = 14 * context.resources.displayMetrics.density
        }
    }
}
