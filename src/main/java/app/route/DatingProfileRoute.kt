package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.activity.DatingHomeActivity
import router.AbstractRoute

class DatingProfileRoute : AbstractRoute() {
    override fun matchHost(context: Context, host: String): Boolean {
        return host == "meetprofile"
    }

    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val url_bak: Uri = Uri.parse(url)
        val uid = url_bak.getQueryParameter("uid")
        val intent = Intent(context, DatingHomeActivity::class.java)
        // The uid query parameter is passed as user_id. The concatenation makes the extra a
        // non-null String, empty when the parameter is missing.
        intent.putExtra("user_id", uid ?: "")
        return intent
    }
}
