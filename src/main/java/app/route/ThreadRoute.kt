/*
 * Maps the thread host to a post screen. Base function builds open BaseFunctionPostActivity with
 * only the tid, while other builds get an intent from IntentHelper built from tid, replyid and
 * toComment.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.activity.basefunction.BaseFunctionPostActivity
import com.pelmevex.app56599.util.IntentHelper
import com.wangjing.utilslibrary.LogUtil
import flavor.FlavorConfig
import router.AbstractRoute

class ThreadRoute : AbstractRoute() {
    override fun matchHost(context: Context, host: String): Boolean {
        return host == "thread"
    }

    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        var url_bak = Uri.parse(url)
        var intent: Intent? = null
        if (FlavorConfig.isBaseFunction) {
            intent = Intent(context, BaseFunctionPostActivity::class.java)
            // The extra is a non-null String, empty when the parameter is missing.
            intent.putExtra("tid", url_bak.getQueryParameter("tid") ?: "")
        } else {
            LogUtil.e("UtilsUtils", "执行了thread")
            // Any of the three query values is null when it is absent from the URL, and each is
            // passed on as it is.
            intent = IntentHelper.createSystemPostIntent(
                url_bak.getQueryParameter("tid"),
                url_bak.getQueryParameter("replyid"),
                url_bak.getQueryParameter("toComment")
            )

        }
        return intent
    }
}
