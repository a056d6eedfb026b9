package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.activity.My.AnonymousPersonHomeActivity
import router.AbstractRoute

class PrivacyUserRouter : AbstractRoute() {
    /**
     * Copies username and avatar from the query into string extras and gender into the Int
     * extra "genear", then starts the activity itself, so null is returned.
     */
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        val url = Uri.parse(dataUri)
        val intent = Intent(context, AnonymousPersonHomeActivity::class.java)
        // An absent username or avatar becomes "" here, never a null extra.
        intent.putExtra("username", url.getQueryParameter("username") ?: "")
        intent.putExtra("avatar", url.getQueryParameter("avatar") ?: "")
        intent.putExtra("genear", url.getQueryParameter("gender")?.toIntOrNull() ?: 0)
        context.startActivity(intent)
        return null
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "privacyuser"
    }
}
