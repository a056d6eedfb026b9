package target

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute

/**
 * The channel page of a link `<app_name_pinyin>://channel?cid=N`, the link ChannelRoute hands on
 * for the hosts forum, localhome and usercenter; the link goes along, so the page reads its cid and
 * pagettitle.
 */
class ChannelTarget : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(url)
        return IntentHelper.createChannelIntent(context, uri.getQueryParameter("cid"), bundle).setData(uri)
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "channel"
    }
}
