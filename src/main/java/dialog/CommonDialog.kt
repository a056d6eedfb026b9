package dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** A title, a message and two buttons: save (the third text of setup) and discard (the fourth). */
class CommonDialog(context: Context) : Dialog(context) {
    private val titleView = TextView(context)
    private val contentView = TextView(context)
    val saveButton = Button(context)
    val discardButton = Button(context)

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(titleView)
        root.addView(contentView)
        root.addView(discardButton)
        root.addView(saveButton)
        setContentView(root)
    }

    /** Fills the texts and shows the dialog. */
    fun setup(title: String, content: String, saveText: String, discardText: String) {
        titleView.text = title
        contentView.text = content
        saveButton.text = saveText
        discardButton.text = discardText
        show()
    }
}
