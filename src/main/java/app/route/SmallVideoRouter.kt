/*
 * Routes the "smallvideos" host to the video detail screen. Any open video detail activity is
 * finished first. A new Intent then gets mode, first target type, id and relate id from the query,
 * with defaults, plus cursor "0" and scenario, and is started here. Any exception, such as a
 * non-numeric mode, is caught and printed. In that case no new screen opens, and null is returned
 * either way.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.pelmevex.app56599.activity.Pai.VideoDetailActivity
import com.wangjing.utilslibrary.ActivityStack
import router.AbstractRoute

class SmallVideoRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        val url = Uri.parse(dataUri)
        try {
            // Finishing runs before parsing, so the old video screen is closed even when a later
            // parse fails.
            ActivityStack.finishActivity(VideoDetailActivity::class.java)
            val videoIntent = Intent(context, VideoDetailActivity::class.java)
            if (!TextUtils.isEmpty(url.getQueryParameter("mode"))) {
                // mode=5 gives 5, while an absent or empty mode gives 3.
                videoIntent.putExtra("mode", Integer.valueOf(Integer.parseInt(url.getQueryParameter("mode")!!)))
            } else {
                videoIntent.putExtra("mode", 3)
            }
            if (!TextUtils.isEmpty(url.getQueryParameter("target_type"))) {
                videoIntent.putExtra("first_target_type", Integer.valueOf(Integer.parseInt(url.getQueryParameter("target_type")!!)))
            } else {
                videoIntent.putExtra("first_target_type", 0)
            }
            if (!TextUtils.isEmpty(url.getQueryParameter("target_id"))) {
                videoIntent.putExtra("first_target_id", url.getQueryParameter("target_id"))
            } else {
                // A present target_id is stored as a String, but the default is the Int 0, so the
                // extra's type depends on the query.
                videoIntent.putExtra("first_target_id", 0)
            }
            if (!TextUtils.isEmpty(url.getQueryParameter("relate_id"))) {
                videoIntent.putExtra("first_relate_id", Integer.valueOf(Integer.parseInt(url.getQueryParameter("relate_id")!!)))
            } else {
                videoIntent.putExtra("first_relate_id", 0)
            }
            // mCursor is always the String "0", and SCENARIO is null when the query lacks
            // scenario.
            videoIntent.putExtra("mCursor", "0")
            videoIntent.putExtra("SCENARIO", url.getQueryParameter("scenario"))
            context.startActivity(videoIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "smallvideos"
    }
}
