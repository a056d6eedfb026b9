/*
 * Edits the post's summary in a single text box. `navToActivity` keeps the callback in the
 * companion and passes the starting text as an extra, and confirming hands the trimmed text back
 * and closes the screen.
 */
package com.pelmevex.app56599.newforum.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.pelmevex.app56599.R

/** The post's summary, edited and handed back on confirm. */
class SummaryActivity : AppCompatActivity() {
    fun interface Callback {
        fun onSummary(summary: String)
    }

    companion object Instance {
        /**
         * Shared across instances; each `navToActivity` call replaces it, so only the latest
         * caller hears the result.
         */
        private var callback: Callback? = null

        fun navToActivity(context: Context, hasContent: Boolean, summary: String?, callback: Callback) {
            this.callback = callback
            // When `hasContent` is false the box starts empty, whatever `summary` holds.
            context.startActivity(Intent(context, SummaryActivity::class.java).putExtra("summary", if (hasContent) summary else ""))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(this).apply { id = R.id.et_content; hint = "摘要"; setText(intent.getStringExtra("summary")) }
        val ok = Button(this).apply {
            id = R.id.btn_commit
            text = getString(R.string.ok)
            setOnClickListener {
                // Surrounding whitespace is dropped, so input of only spaces comes back as an
                // empty string; Back skips the callback entirely.
                callback?.onSummary(input.text.toString().trim())
                finish()
            }
        }
        setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(input); addView(ok) })
    }
}
