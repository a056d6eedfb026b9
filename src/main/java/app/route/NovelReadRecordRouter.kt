/*
 * Routes the "read_novels" host by returning a plain Intent for the novel reading record screen.
 * The Intent has no extras and there is no login check, leaving the caller to start it.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.pangolin.NovelReadRecordActivity
import router.AbstractRoute

class NovelReadRecordRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        return Intent(context, NovelReadRecordActivity::class.java)
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "read_novels"
    }
}
