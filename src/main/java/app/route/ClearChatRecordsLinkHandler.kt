/*
 * Handles the "clearallrecords" host by asking a logged-in user to confirm, then wiping chat
 * history; guests are sent to the login page instead, and buildIntent always returns null.
 */
package app.route

import user.UserManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import chatrecord.ChatRecordManager
import com.pelmevex.app56599.MyApplication
import com.pelmevex.app56599.util.IntentHelper
import com.qianfan.qfim.core.IMCore
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent
import router.AbstractRoute

class ClearChatRecordsLinkHandler : AbstractRoute() {
    override fun isHostMatched(context: Context, host: String): Boolean {
        return "clearallrecords" == host
    }

    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        if (UserManager.getInstance().isLogin()) {
            val build = AlertDialog.Builder(context)
            build.setMessage("将清空所有聊天记录")
            // On confirm, records are cleared locally, remotely and in IMCore, and then a
            // RefreshChatEvent is posted on the app bus. Cancelling runs none of these steps.
            build.setPositiveButton("清空") { dialogInterface, i ->
                ChatRecordManager.clearLocal()
                ChatRecordManager.clearRemote()
                IMCore.clearRecords()
                MyApplication.getBus().post(RefreshChatEvent())
                dialogInterface.dismiss()
            }
            build.setNegativeButton("取消", null)
            // Because the dialog is not cancelable, it closes only through one of its two buttons.
            build.setCancelable(false)
            build.create().show()
        } else {
            IntentHelper.startLoginPage(context)
        }
        return null
    }

}
