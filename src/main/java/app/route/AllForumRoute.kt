/*
 * Maps the "allforum" host to an intent for the all-forums page. The url's "pagettitle" query
 * value is passed through as the page title.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.util.IntentHelper
import com.wangjing.utilslibrary.LogUtil
import router.AbstractRoute

class AllForumRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        LogUtil.log("UtilsUtils", "执行了allforum jumpForum_AllActivity ")
        // This is null when the query has no "pagettitle" key, and that null is handed on to
        // IntentHelper unchanged.
        val pageTitle = Uri.parse(url).getQueryParameter("pagettitle")
        return IntentHelper.createForumAllIntent(pageTitle)
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "allforum"
    }
}
