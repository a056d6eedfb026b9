/*
 * Fills each item_collect_folder row from a CollectFolderEntity: its name, its total as text, and
 * the default icon only when isDefault equals 1. Taps on the row's menu frame go to
 * itemClickListener.
 */
package com.pelmevex.app56599.activity.My.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelmevex.app56599.R
import com.qianfanyun.base.entity.my.CollectFolderEntity
import com.qianfanyun.base.wedgit.BaseRecyclerViewAdapterHelper.BaseQuickAdapter
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder

class MyCollectFolderAdapter :
    BaseQuickAdapter<CollectFolderEntity>(R.layout.item_collect_folder, arrayListOf()) {
    /**
     * Optional callback set by the owner; while it is null, menu taps do nothing.
     */
    var itemClickListener: ((data: CollectFolderEntity, position: Int) -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: CollectFolderEntity) {
        helper.getView<TextView>(R.id.tv_name).text = item.name
        helper.getView<TextView>(R.id.tv_num).text = item.total.toString()
        if(item.isDefault == 1){
            helper.getView<ImageView>(R.id.imv_default).visibility = View.VISIBLE
        }
        else{
            helper.getView<ImageView>(R.id.imv_default).visibility = View.GONE
        }
        helper.getView<FrameLayout>(R.id.fl_collect_menu).setOnClickListener {
            notifyItemClick(item, helper, it)
        }
    }

    private fun notifyItemClick(item: CollectFolderEntity, helper: BaseViewHolder, view: View) {
        itemClickListener?.run {
            // adapterPosition is read at tap time rather than bind time, so it reflects any moves
            // or removals made since the row was bound.
            invoke(item, helper.adapterPosition)
        }
    }
}
