package popup

import android.content.Context
import android.widget.LinearLayout
import android.widget.PopupWindow

/**
 * Drop-down of the request types of a "my meet" list; picking one reports its text and type.
 */
class MeetTypePopupWindow(context: Context, private val onTypePicked: (String, Int) -> Unit) :
    PopupWindow(context) {

    private var type = 0
    private var position = 0

    init {
        contentView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        isFocusable = true
    }

    /** The kind of list whose request types are offered. */
    fun setType(type: Int) {
        this.type = type
    }

    /** The request type shown as picked. */
    fun setPosition(position: Int) {
        this.position = position
    }
}
