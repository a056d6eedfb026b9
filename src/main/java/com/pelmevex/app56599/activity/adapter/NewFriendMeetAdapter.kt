/*
 * Holds the meet screen's cards in items. Each card is a vertical LinearLayout built in code, with
 * a name and four text buttons. setNewData replaces the stack, addData inserts below the current
 * cards, and addItem appends a new top card. Like and pass take their card out through takeTop
 * before calling onAction with it. Undo passes null, and say hi passes the card without removing
 * it.
 */
package com.pelmevex.app56599.activity.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app56599.entity.pai.PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList

/**
 * The meet screen's user cards, top card last. Card buttons report action codes to onAction:
 * 0 like, 1 pass, 2 undo, 3 say hi; like and pass take the card off the stack first.
 */
class NewFriendMeetAdapter(val context: Context, val onAction: (Int, PaiFriendMeetList?) -> Unit) :
    RecyclerView.Adapter<NewFriendMeetAdapter.CardHolder>() {
    val items: MutableList<PaiFriendMeetList> = ArrayList()

    fun setNewData(list: List<PaiFriendMeetList>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<PaiFriendMeetList>) {
        // Inserting at index 0 places the new cards under the existing ones, so the last item, the
        // top card, stays the same.
        items.addAll(0, list)
        notifyDataSetChanged()
    }

    fun addItem(item: PaiFriendMeetList) {
        items.add(item)
        notifyDataSetChanged()
    }

    /** Takes the card at position off the stack. */
    fun removeItem(position: Int): PaiFriendMeetList {
        val item = items.removeAt(position)
        // notifyItemRemoved updates only the removed card; every later card shifts down one
        // position.
        notifyItemRemoved(position)
        return item
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return CardHolder(card)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.user_name
        holder.like.setOnClickListener { onAction(0, takeTop(holder)) }
        holder.pass.setOnClickListener { onAction(1, takeTop(holder)) }
        holder.undo.setOnClickListener { onAction(2, null) }
        // getOrNull yields null instead of throwing when the holder has no valid position at tap
        // time.
        holder.hi.setOnClickListener { onAction(3, items.getOrNull(holder.adapterPosition)) }
    }

    private fun takeTop(holder: CardHolder): PaiFriendMeetList? {
        // The position is read at tap time. If it falls outside items.indices, for example on a
        // detached holder, nothing is removed and the caller gets null.
        val position = holder.adapterPosition
        return if (position in items.indices) removeItem(position) else null
    }

    class CardHolder(card: LinearLayout) : RecyclerView.ViewHolder(card) {
        val name = TextView(card.context)
        val like = TextView(card.context).apply { text = "喜欢" }
        val pass = TextView(card.context).apply { text = "跳过" }
        val undo = TextView(card.context).apply { text = "撤回" }
        val hi = TextView(card.context).apply { text = "搭讪" }

        init {
            // The children are added in this order, so the name sits above the like, pass, undo
            // and hi buttons.
            listOf(name, like, pass, undo, hi).forEach { card.addView(it) }
        }
    }
}
