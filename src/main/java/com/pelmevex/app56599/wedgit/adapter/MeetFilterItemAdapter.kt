/*
 * Shows the options of one filter group as rounded text chips with single selection, based on each
 * option's enable flag, where 1 means selected. On bind it stamps the group's name and desc onto
 * the option and styles the chip as selected or plain. A tap on an unselected chip sets its flag,
 * clears every other flag through selectItem, and passes the option to the callback. The selection
 * lives in the option objects themselves, so it carries over when the parent builds a new adapter
 * over the same list.
 */
package com.pelmevex.app56599.wedgit.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app56599.R
import com.qianfanyun.base.entity.my.MakeFriendsData
import com.wangjing.utilslibrary.BackgroundUtil
import com.wangjing.utilslibrary.DensityUtil

class MeetFilterItemAdapter(context: Context, names: String?, des: String?, itemclick: (item: MakeFriendsData.OptionsEntity?) -> Unit) : RecyclerView.Adapter<MeetFilterItemAdapter.ItemHold>() {
    var options: MutableList<MakeFriendsData.OptionsEntity>? = null
    var context: Context = context
    var name: String? = names
    var desc: String? = des
    var itemClickListener = itemclick
    /**
     * A 20dp corner radius converted to pixels once, then used for both chip styles.
     */
    var radiusPx: Int = DensityUtil.dp2px(context, 20f)

    override fun getItemCount(): Int {
        return if (options == null) 0 else options!!.size
    }

    /**
     * Clears the flag on every option except i and rebinds them all. It does not set option i
     * itself; the click handler does that first.
     */
    fun selectItem(i: Int) {
        val size = options?.size ?: 0
        for (index in 0 until size) {
            if (index != i) {
                options?.get(index)?.enable = 0
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        val entity = options?.get(position)
        // The group name and desc are overwritten on each bind, so the option passed to the
        // callback carries them.
        entity?.name = name
        entity?.desc = desc
        holder.text.text = entity?.text
        // Only 1 counts as selected; any other value gets the plain grey style.
        if (entity?.enable == 1) {
            holder.text.setTextColor(Color.parseColor("#757BF7"))
            BackgroundUtil.setStrokeBackground(holder.text, Color.parseColor("#1a757BF7"), radiusPx, Color.parseColor("#757BF7"), DensityUtil.dp2px(context, 0.5f))
        } else {
            holder.text.setTextColor(Color.parseColor("#222222"))
            BackgroundUtil.setRoundBackground(holder.text, Color.parseColor("#F2F2F2"), radiusPx)
        }
        holder.text.setOnClickListener {
            // Tapping a chip that is already selected does nothing, so a group cannot be left with
            // no selection by tapping.
            if (entity?.enable != 1) {
                entity?.enable = 1
                // The position is the one captured at bind time; every rebind refreshes it because
                // notifyDataSetChanged rebinds all chips.
                selectItem(position)
                itemClickListener.invoke(entity)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_meetfilter, parent, false)
        return ItemHold(inflate)
    }

    fun setData(options: MutableList<MakeFriendsData.OptionsEntity>?) {
        this.options = options
        notifyDataSetChanged()
    }

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.tv_item_meet_filter)

        init {
            // The plain style is set when the holder is created; onBindViewHolder then replaces it
            // to match the selection.
            BackgroundUtil.setRoundBackground(text, Color.parseColor("#F2F2F2"), DensityUtil.dp2px(context, 20f))
        }
    }
}
