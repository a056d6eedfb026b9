/*
 * Shows suggested nicknames as wrap-content chips built in code, each with the selected-label
 * background, and hands a tapped name to onPick. setData replaces the list and redraws. All
 * spacing derives from 8 dp converted by the screen density.
 */
package com.pelmevex.app56599.activity.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app56599.R

/** Suggested dating nicknames as chips; a tap hands the name to onPick. */
class EditDatingNameAdapter(private val context: Context, private val onPick: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val names = ArrayList<String>()

    fun setData(list: List<String>) {
        names.clear()
        names.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tv = TextView(context)
        // Converts 8 dp to pixels. At density 2.0, pad is 16, giving 16 px left and right padding,
        // 8 px top and bottom padding, and 8 px margins on every side.
        val pad = (8 * context.resources.displayMetrics.density).toInt()
        tv.setPadding(pad, pad / 2, pad, pad / 2)
        tv.setBackgroundResource(R.drawable.label_selected_15bfff)
        val lp = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2)
        tv.layoutParams = lp
        return object : RecyclerView.ViewHolder(tv) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tv = holder.itemView as TextView
        tv.text = names[position]
        // The tap reads the holder's adapterPosition at click time rather than the bound position,
        // so the name picked matches the row's current place in names.
        tv.setOnClickListener { onPick(names[holder.adapterPosition]) }
    }

    override fun getItemCount() = names.size
}
