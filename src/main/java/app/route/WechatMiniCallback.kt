/*
 * Opens the wechat.mini_direct URL from the response on the top activity through ActionRouter,
 * with true as the third argument; failures and other ret codes do nothing.
 */
package app.route

import com.pelmevex.app56599.entity.WaiMaiLinkEntity
import com.pelmevex.app56599.util.ActionRouter
import com.qianfanyun.base.entity.BaseEntity
import com.wangjing.utilslibrary.ActivityStack
import callback.ResponseCallback
import retrofit2.Call

class WechatMiniCallback : ResponseCallback<BaseEntity<WaiMaiLinkEntity>>() {
    override fun onAfter() {

    }

    override fun onFail(call: Call<BaseEntity<WaiMaiLinkEntity>>?, t: Throwable?, httpCode: Int) {

    }

    override fun onSuc(response: BaseEntity<WaiMaiLinkEntity>?) {
        // A null response or null data passes a null URL.
        ActionRouter.openUrl(ActivityStack.getTopActivity(), response?.data?.wechat?.mini_direct, true)
    }

    override fun onOtherRet(response: BaseEntity<WaiMaiLinkEntity>?, ret: Int) {

    }

}
