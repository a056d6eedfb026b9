/*
 * Routes the "encounter", "friend" and "myencounter" hosts. When the config enterprise flag is 1,
 * it shows a long toast and returns null. Otherwise it delegates to the fallback route with the
 * same arguments.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.qianfan.qqlib.R
import config.ConfigManager
import router.AbstractRoute
import target.RouteTarget

class EncounterRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        return if (ConfigManager.getInstance().enterpriseFlag == 1) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.is_enterprise_message),
                Toast.LENGTH_LONG
            ).show()
            // With the flag at 1 no screen opens, and the toast is the only feedback.
            null
        } else {
            RouteTarget.fallback.buildIntent(context, dataUri, bundle)
        }
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "encounter" || host == "friend" || host == "myencounter"
    }
}
