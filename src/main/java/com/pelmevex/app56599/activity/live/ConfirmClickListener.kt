/*
 * Handles the confirm button of a two-button dialog on the start-live screen, acting on the action
 * string it was built with. "music" stops music playback and "living" closes the activity. Any
 * other value only dismisses the dialog.
 */
package com.pelmevex.app56599.activity.live

import android.view.View
import android.widget.Toast
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import live.LivePushManager
import live.MusicPlayer

class ConfirmClickListener(private val dialog: Custom2btnDialog, private val action: String, private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (action == "music") {
            MusicPlayer.instance.stop()
            // Local playback is already stopped at this point, but the activity's music flags,
            // views and path are cleared only when the push side reports success.
            if (LivePushManager.stopMusic()) {
                activity.isMusicPlaying = false
                activity.isMusicClosed = true
                activity.binding.llMusic.visibility = View.GONE
                activity.binding.ivMusic.visibility = View.GONE
                activity.musicPath = null
                activity.musicName = null
            } else {
                Toast.makeText(activity.mContext, "关闭音乐失败", Toast.LENGTH_SHORT).show()
            }
        } else if (action == "living") {
            activity.finish()
        }
    }
}
