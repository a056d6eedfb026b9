/*
 * Routes the "gominiprogram" host to a mini program launch. If the top activity is the push or
 * start activity, the raw URI is saved under "miniprogram" with the "gominiprogram" flag set,
 * instead of launching now. Otherwise openMiniProgram rebuilds the path from the query and passes
 * it with pid to the launcher.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.activity.MiPushActivity
import com.pelmevex.app56599.activity.StartActivity
import com.qianfanyun.base.util.MiniProgramLauncher
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.LogUtil
import prefs.SharedPrefs
import router.AbstractRoute

class MiniProgramRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        val url = Uri.parse(dataUri)
        val topActivity = ActivityStack.getTopActivity()
        // The check looks at the activity stack's top entry, not at the passed context.
        if (topActivity is MiPushActivity || topActivity is StartActivity) {
            SharedPrefs.getInstance().putBoolean("gominiprogram", true)
            SharedPrefs.getInstance().putString("miniprogram", dataUri)
        } else {
            openMiniProgram(url)
        }
        return null
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "gominiprogram"
    }

    /**
     * 打开小程序
     */
    fun openMiniProgram(url: Uri) {
        val paramsNames = url.queryParameterNames
        val pid = url.getQueryParameter("pid")
        // path must be present: without it the !! throws a NullPointerException that nothing here
        // catches.
        val sb = StringBuilder(url.getQueryParameter("path")!!)
        LogUtil.debug("parseMiniProgram", "path before-->$sb")
        for (paramsName in paramsNames) {
            LogUtil.debug("parseMiniProgram", "params name:$paramsName")
            // Each other parameter is appended as &name=value with its decoded value. For example,
            // path=pages/a, pid=p, k=v launches pid p with pages/a&k=v, and no ? is inserted.
            if ("pid" != paramsName && "path" != paramsName && "appid" != paramsName) {
                sb.append("&")
                    .append(paramsName)
                    .append("=")
                    .append(url.getQueryParameter(paramsName))
            }
        }
        LogUtil.debug("parseMiniProgram", "pid-->$pid")
        LogUtil.debug("parseMiniProgram", "path-->$sb")
        MiniProgramLauncher.launch(pid, sb.toString())
    }
}
