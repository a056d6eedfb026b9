package chatroute

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.activity.Chat.ChatActivity

/**
 * Opens the private chat named by the link: uid, nickname and headimagename go to ChatActivity
 * under the same keys as IntentHelper.startChat uses.
 */
object ChatRouteTarget {
    fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(url)
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("uid", uri.getQueryParameter("uid"))
        intent.putExtra("nickname", uri.getQueryParameter("nickname"))
        intent.putExtra("headimagename", uri.getQueryParameter("headimagename"))
        return intent
    }
}
