/*
 * Routes the "forumpublish" host to a publish screen chosen from the query and config. A user must
 * be logged in and pass the LoginChecker gate. Then fid, is_sort, tid, ext and sid are read, and
 * unparseable numbers become 0. A positive tid, a fid with the publish mode, or no fid picks the
 * screen. Only the classic publisher and the fallback hand back an Intent; the other paths start
 * screens here and return null.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import user.UserManager
import com.pelmevex.app56599.activity.Forum.ForumPublishActivity
import com.pelmevex.app56599.activity.Forum.SelectTypeActivity
import com.pelmevex.app56599.newforum.activity.NewForumPublishActivity
import com.pelmevex.app56599.util.ActionRouter
import com.pelmevex.app56599.util.IntentHelper
import com.qianfanyun.base.util.LoginChecker
import com.wangjing.utilslibrary.StringUtil
import config.ConfigManager
import router.AbstractRoute
import target.RouteTarget

class ForumPublishRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        val url = Uri.parse(dataUri)
        if (!UserManager.getInstance().isLogin) {
            IntentHelper.startLoginPage(context)
            return null
        }
        // A false result also ends routing with null, after the logged-in check has already
        // passed.
        if (!LoginChecker.checkLogin(context, 1)) {
            return null
        }
        //这个是要发布到ID=fid的版块
        val fid = url.getQueryParameter("fid")
        //这个是要发布到ID=fid 并且 分类=isType的版块
        val isSort = if (TextUtils.isEmpty(url.getQueryParameter("is_sort"))) {
            0
        } else {
            try {
                // is_sort=2 gives 2, while is_sort=abc throws NumberFormatException and becomes 0,
                // which then counts as no sort.
                Integer.valueOf(url.getQueryParameter("is_sort")!!).toInt()
            } catch (ex: NumberFormatException) {
                ex.printStackTrace()
                0
            }
        }

        val topic_id = if (StringUtil.isEmpty(url.getQueryParameter("tid"))) {
            0
        } else {
            try {
                // tid=15 gives 15, while a non-numeric or out-of-Int-range tid is caught and
                // becomes 0, so the tid path is skipped.
                Integer.valueOf(url.getQueryParameter("tid")!!)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        var ext: String? = ""
        try {
            // getQueryParameter returns null for a missing ext, so the empty default is replaced
            // by null.
            ext = url.getQueryParameter("ext")
        } catch (e: Exception) {
        }

        val special = if (StringUtil.isEmpty(url.getQueryParameter("sid"))) {
            0
        } else {
            try {
                Integer.valueOf(url.getQueryParameter("sid")!!)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
        // A positive tid wins over every other parameter, fid included.
        if (topic_id > 0) {
            NewForumPublishActivity.navToActivityWithTid(context, topic_id)
        } else {
            val intent: Intent?
            if (!TextUtils.isEmpty(fid)) {
                if (isSort == 0) {
                    // Publish mode 0 is the only fid branch that returns its Intent for the caller
                    // to start.
                    if (ConfigManager.getInstance().publishMode == 0) {
                        intent = Intent(context, ForumPublishActivity::class.java)
                        intent.putExtra("fid", fid)
                        return intent
                    } else if (ConfigManager.getInstance().publishMode == 1) {
                        // fid=12 opens the new publisher for forum 12, while fid=x is not an Int,
                        // so the generic publish action opens with sid instead.
                        val fidNum = (fid!!).toIntOrNull()
                        if (fidNum != null) {
                            NewForumPublishActivity.navToActivityWithFid(context, fidNum, ext, special)
                        } else {
                            ActionRouter.openPublish(context, special)
                        }
                    } else {
                        // Any publish mode other than 0 or 1 defers to the fallback with the
                        // unchanged URI.
                        return RouteTarget.fallback.buildIntent(context, dataUri, bundle)
                    }
                } else {
                    // A non-zero is_sort opens the type picker with fid and the raw sortid string,
                    // which is null when absent.
                    intent = Intent(context, SelectTypeActivity::class.java)
                    intent.putExtra("fid", fid)
                    intent.putExtra("sortid", url.getQueryParameter("sortid"))
                    context.startActivity(intent)
                }
            } else {
                // Without fid, only sid is passed on and the other values are unused.
                ActionRouter.openPublish(context, special)
            }
        }
        return null
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return "forumpublish" == host
    }
}
