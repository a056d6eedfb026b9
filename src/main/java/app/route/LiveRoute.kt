/*
 * Routes the live host to LookLiveActivity with the id and live_id query values. If the floating
 * view service is already playing, it shows a toast instead and returns no intent.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.pelmevex.app56599.activity.live.LookLiveActivity
import com.pelmevex.app56599.service.FloatViewService
import com.pelmevex.app56599.webviewlibrary.SystemWebviewActivity
import com.wangjing.utilslibrary.ActivityStack
import router.AbstractRoute

class LiveRoute : AbstractRoute() {
    override fun matchHost(context: Context, host: String): Boolean {
        return host == "live"
    }

    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        var url_bak = Uri.parse(url)
        var live_id = url_bak.getQueryParameter("live_id")
        var id = url_bak.getQueryParameter("id")
        if (!FloatViewService.isFloatPlaying) {
            val intent = Intent(context, LookLiveActivity::class.java)
            intent.putExtra("roomId", id)
            // A missing live_id becomes "-1", while a missing id is passed as null.
            intent.putExtra("liveId", live_id ?: "-1")
            // isFromLiveList is set only when the top activity is a SystemWebviewActivity whose
            // URL ends with store-view/live/list. A URL ending in live/list?x=1 would not match.
            if (ActivityStack.getTopActivity() is SystemWebviewActivity) {
                val activity = ActivityStack.getTopActivity() as SystemWebviewActivity
                if (activity.getUrl().endsWith("store-view/live/list")) {
                    intent.putExtra("isFromLiveList", true)
                }
            }
            return intent
        } else {
            Toast.makeText(
                context,
                "当前正在悬浮窗播放",
                Toast.LENGTH_SHORT
            ).show()
        }
        return null
    }
}
