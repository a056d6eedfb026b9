/*
 * Handles the bind check response. Only when the returned data has bind equal to 1 does it request
 * the link for the same type and pass that result to WechatMiniCallback. Failures, other ret codes
 * and unbound results do nothing.
 */
package app.route

import com.pelmevex.app56599.entity.WaiMaiAuthorizationEntity
import com.qianfanyun.base.entity.BaseEntity
import callback.ResponseCallback
import http.HttpManager
import retrofit2.Call
import waimai.WaiMaiApi

class BindCheckCallback(private val type: Int) : ResponseCallback<BaseEntity<WaiMaiAuthorizationEntity?>?>() {

    override fun onFail(call: Call<BaseEntity<WaiMaiAuthorizationEntity?>?>?, t: Throwable?, httpCode: Int) {

    }

    override fun onAfter() {

    }

    override fun onSuc(response: BaseEntity<WaiMaiAuthorizationEntity?>?) {
        if (response?.data?.bind == 1){
            HttpManager.getInstance().create(WaiMaiApi::class.java).getWaiMaiLink(type).enqueue(
                WechatMiniCallback()
            )
        }
    }

    override fun onOtherRet(response: BaseEntity<WaiMaiAuthorizationEntity?>?, ret: Int) {

    }

}
