/*
 * Receives the start-live request result for StartLiveActivity. A successful response passes its
 * possibly null LiveEntity to handleLiveEntity with false, while other return codes and failures
 * are ignored. onAfter hides the loading dialog and re-enables the four start buttons, so another
 * attempt can be made.
 */
package com.pelmevex.app56599.activity.live

import com.pelmevex.app56599.entity.live.LiveEntity
import com.qianfanyun.base.entity.BaseEntity
import callback.ResponseCallback
import retrofit2.Call

class LiveStartCallback(private val activity: StartLiveActivity) : ResponseCallback<BaseEntity<LiveEntity?>?>() {
    override fun onSuc(response: BaseEntity<LiveEntity?>?) {
        activity.handleLiveEntity(response?.data, false)
    }

    override fun onOtherRet(response: BaseEntity<LiveEntity?>?, ret: Int) {}
    override fun onAfter() {
        activity.loadingDialog?.dismiss()
        activity.binding.startLayout.btnStartLive.isEnabled = true
        activity.binding.prepareLayout.btnStartLive.isEnabled = true
        activity.binding.startLayout.tvStart.isEnabled = true
        activity.binding.prepareLayout.tvStart.isEnabled = true
    }

    override fun onFail(call: Call<BaseEntity<LiveEntity?>?>?, t: Throwable?, httpCode: Int) {}
}
