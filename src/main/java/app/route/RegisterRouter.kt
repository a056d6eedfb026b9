/*
 * Routes the "register" host by calling the register helper with the context. It always returns
 * null, so nothing is left for the caller to start.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute

class RegisterRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        IntentHelper.startRegister(context)
        return null
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "register"
    }
}
