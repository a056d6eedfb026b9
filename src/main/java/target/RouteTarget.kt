package target

import android.content.Context
import android.content.Intent
import android.os.Bundle
import scheme.SecondSchemeRoute

object RouteTarget {

    @JvmField
    val fallback = Fallback()

    /**
     * The normal handling of a URL that a route of the first scheme group lets through: routing
     * goes on with the groups after it.
     */
    class Fallback {
        fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
            return SecondSchemeRoute().route(context, url, bundle)
        }
    }
}
