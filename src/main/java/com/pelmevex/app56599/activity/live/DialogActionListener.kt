/*
 * Dismisses the dialog, then acts on the action string. "living" and "closelive" both mark the
 * close as user-initiated and call stopLive with true and false respectively, "location" opens the
 * system settings screen, and other values do nothing more.
 */
package com.pelmevex.app56599.activity.live

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog

class DialogActionListener(private val dialog: Custom2btnDialog, private val action: String, private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        when (action) {
            "living" -> {
                activity.isUserClosed = true
                activity.stopLive(true)
            }
            "location" -> activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            "closelive" -> {
                activity.isUserClosed = true
                activity.stopLive(false)
            }
        }
    }
}
