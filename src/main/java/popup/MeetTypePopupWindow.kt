package popup

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelmevex.app56599.R

/**
 * Drop-down of the request types of a "my meet" list; picking one reports its text and type.
 */
class MeetTypePopupWindow(context: Context, private val onTypePicked: (String, Int) -> Unit) :
    PopupWindow(context) {

    private var type = 0
    private var position = 0
    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        contentView = rows
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    /** The kind of list whose request types are offered (3, the meet records): by like time (0). */
    fun setType(type: Int) {
        this.type = type
        rows.removeAllViews()
        val padding = (12 * rows.resources.displayMetrics.density).toInt()
        for ((text, requestType) in listOf(R.string.like_time to 0)) {
            rows.addView(TextView(rows.context).apply {
                setText(text)
                setPadding(padding * 2, padding, padding * 2, padding)
                setOnClickListener { onTypePicked(this.text.toString(), requestType) }
            })
        }
        setPosition(position)
    }

    /** The request type shown as picked. */
    fun setPosition(position: Int) {
        this.position = position
        for (i in 0 until rows.childCount) {
            (rows.getChildAt(i) as TextView).setTextColor(ContextCompat.getColor(rows.context, if (i == position) R.color.color_15bfff else R.color.color_333333))
        }
    }
}
