// Stand-in for the maker's base library: ClipboardUtil, copying text to the system clipboard.
package com.qianfanyun.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.wangjing.utilslibrary.ActivityStack

object ClipboardUtil {

    /** Puts text on the clipboard under label, then runs onCopied. */
    fun copy(label: String, text: String, onCopied: () -> Unit) {
        val context = ActivityStack.getContext() ?: return
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
        onCopied()
    }
}
