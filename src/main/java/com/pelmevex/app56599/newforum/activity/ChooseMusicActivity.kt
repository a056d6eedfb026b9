/*
 * Lets the user type or edit a music link and hands it to the caller. navToActivity stores the
 * caller's callback in the companion and starts the screen with the current link, or an empty one
 * when hasMusic is false. The confirm button passes the trimmed text back and closes.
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
import com.qianfan.qfim.qiniu.uploadtoken.Position
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData

/** The post's music: the link of a music file (empty for none), handed back on confirm. */
class ChooseMusicActivity : AppCompatActivity() {
    class MusicFile(val fileUrl: String)

    fun interface Callback {
        fun onChoose(entity: MusicFile)
    }

    companion object Instance {
        /**
         * One slot for the whole app: each navToActivity call replaces it, and confirm reads
         * whichever callback was stored last.
         */
        private var callback: Callback? = null

        fun navToActivity(context: Context, hasMusic: Boolean, music: PublishForumPageData.MusicBean, position: Position, callback: Callback) {
            this.callback = callback
            context.startActivity(Intent(context, ChooseMusicActivity::class.java).putExtra("url", if (hasMusic) music.url else ""))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(this).apply { id = R.id.et_content; hint = "音乐链接"; setText(intent.getStringExtra("url")) }
        val ok = Button(this).apply {
            id = R.id.btn_commit
            text = getString(R.string.ok)
            setOnClickListener {
                // With no callback stored, confirm only closes the screen.
                callback?.onChoose(MusicFile(input.text.toString().trim()))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(input); addView(ok) })
    }
}
