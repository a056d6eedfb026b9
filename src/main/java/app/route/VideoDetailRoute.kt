/*
 * For the "videoDetail" host, passes the url's "videoId" query value, which may be null, to
 * PayContentVideoDetailActivity.naveToActivity. It then returns null, so the caller launches
 * nothing.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.fragment.video.PayContentVideoDetailActivity
import router.AbstractRoute

class VideoDetailRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(url)
        val videoId = uri.getQueryParameter("videoId")
        PayContentVideoDetailActivity.naveToActivity(context, videoId)
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "videoDetail"
    }
}
