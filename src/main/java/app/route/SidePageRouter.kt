/*
 * Routes the "side" host to a detail Intent that the helper builds from the sid, reply_id,
 * scenario, pagettitle and toComment query values. The Intent is returned for the caller to start.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.util.IntentHelper
import com.wangjing.utilslibrary.LogUtil
import router.AbstractRoute

class SidePageRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        val url = Uri.parse(dataUri)
        LogUtil.e("UtilsUtils", "执行了thread")
        val tid = url.getQueryParameter("sid")
        val commentId = url.getQueryParameter("reply_id")
        val paramsNames = url.queryParameterNames
        // backMind is true whenever a scenario key is present, even as "scenario=" with an empty
        // value.
        val backMind = paramsNames.size > 0 && paramsNames.contains("scenario")
        return IntentHelper.createPaiDetailIntent(tid, commentId, url.getQueryParameter("scenario"), backMind, url.getQueryParameter("pagettitle"), url.getQueryParameter("toComment"))
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "side"
    }
}
