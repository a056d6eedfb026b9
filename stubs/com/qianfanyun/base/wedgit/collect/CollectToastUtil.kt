// Stand-in for the maker's base library: CollectToastUtil, the toast after content was collected.
package com.qianfanyun.base.wedgit.collect

import android.widget.Toast
import com.wangjing.utilslibrary.ActivityStack

object CollectToastUtil {

    /** favorite: the collect folder; id and type: the collected content. */
    fun show(favorite: Int, id: Int, type: Int) {
        val context = ActivityStack.getContext() ?: return
        Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show()
    }
}
