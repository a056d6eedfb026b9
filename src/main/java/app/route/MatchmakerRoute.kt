/*
 * Chooses the matchmaker screen from config. Type 1 opens MatchmakerActivity with no login check,
 * and any other type opens a chat with the configured matchmaker, which requires login.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.Chat.ChatActivity
import com.pelmevex.app56599.activity.MatchmakerActivity
import com.pelmevex.app56599.util.IntentHelper
import user.UserManager
import config.ConfigManager
import router.AbstractRoute

class MatchmakerRoute : AbstractRoute() {
    override fun matchHost(context: Context, host: String): Boolean {
        return "meetmatchmaker" == host
    }

    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        var intent: Intent
        if (ConfigManager.getInstance().getMatchmakerType() == 1) {
            intent = Intent(context, MatchmakerActivity::class.java)
        } else {
            if (UserManager.getInstance().isLogin()) {
                intent = Intent(context, ChatActivity::class.java)
                // The configured uid, nickname and avatar identify the chat partner; the uid is
                // appended to an empty string, so 7 becomes "7".
                intent.putExtra("uid", "" + ConfigManager.getInstance().getMatchmakerUid())
                intent.putExtra("nickname", ConfigManager.getInstance().getMatchmakerNickname())
                intent.putExtra("headimagename", ConfigManager.getInstance().getMatchmakerAvatar())
            } else {
                // When the user is logged out, the login page is started and null is returned
                // instead of a chat intent.
                IntentHelper.startLoginPage(context)
                return null
            }
        }
        return intent
    }
}
