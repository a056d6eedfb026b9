/*
 * Lists DebugBean rows, each showing a title, its content and an optional copy button. setData
 * replaces every row and redraws. onBindViewHolder decides per row whether the content text is
 * selectable (canCopy) and whether the copy button shows, which depends on copyContent being
 * non-empty. The button puts copyContent on the clipboard, not the shown content.
 */
package com.pelmevex.app56599.activity.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app56599.R
import com.pelmevex.app56599.entity.DebugBean

/** The label/value rows of DebugDetailInfoActivity. */
class DebugDetailInfoAdapter(private val context: Context) : RecyclerView.Adapter<DebugDetailInfoAdapter.Holder>() {
    private val data = mutableListOf<DebugBean>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.tv_debug_title)!!
        val content: TextView = view.findViewById<TextView>(R.id.tv_debug_content)!!
        val copy: Button = view.findViewById<Button>(R.id.btn_debug_copy)!!
    }

    fun setData(list: List<DebugBean>) {
        val rows = list.toList()
        data.clear()
        data.addAll(rows)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_debug_detail_info, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = data[position]
        holder.title.text = bean.title
        holder.content.text = bean.content
        holder.content.setTextIsSelectable(bean.canCopy)
        // Holders are recycled, so both branches set visibility explicitly. The visible branch
        // also rebinds the listener, so a reused button copies the current bean rather than an
        // earlier one.
        if (bean.copyContent.isNullOrEmpty()) {
            holder.copy.visibility = View.GONE
        } else {
            holder.copy.visibility = View.VISIBLE
            holder.copy.setOnClickListener {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The row title becomes the clip label and copyContent the clip text; the two may
                // differ from what the row displays.
                clipboard.setPrimaryClip(ClipData.newPlainText(bean.title, bean.copyContent))
            }
        }
    }

    override fun getItemCount(): Int = data.size
}
