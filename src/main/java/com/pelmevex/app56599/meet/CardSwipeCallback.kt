package com.pelmevex.app56599.meet

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app56599.activity.adapter.NewFriendMeetAdapter
import com.pelmevex.app56599.entity.pai.PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList

/**
 * Swiping a card off the stack: the card leaves the adapter and onSwiped gets 1 for a left swipe
 * (pass) or 0 for a right swipe (like) with the card.
 */
class CardSwipeCallback(
    val context: Context,
    val adapter: NewFriendMeetAdapter,
    val onSwiped: (Int, PaiFriendMeetList) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        if (position !in adapter.items.indices) return
        val item = adapter.removeItem(position)
        onSwiped(if (direction == ItemTouchHelper.LEFT) 1 else 0, item)
    }
}
