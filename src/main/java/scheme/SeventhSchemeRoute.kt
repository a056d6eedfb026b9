package scheme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.util.IntentHelper
import router.RouteHandler

/**
 * Web links (http, https) open in the app's web view, as IntentHelper.openWebUrl expects.
 */
class SeventhSchemeRoute : RouteHandler {
    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "http" || host == "https"
    }

    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        return IntentHelper.createWebviewIntent(context, url, bundle)
    }
}
