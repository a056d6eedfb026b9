package target

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute

/**
 * The channel page of a link `<app_name_pinyin>://channel?cid=N`, the link ChannelRoute hands on
 * for the hosts forum, localhome and usercenter.
 */
class ChannelTarget : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        return IntentHelper.createChannelIntent(context, Uri.parse(url).getQueryParameter("cid"), bundle)
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "channel"
    }
}
