/*
 * Handles the stop-live response. With flag false the stream is ended for good; with flag true
 * every outcome is ignored here. On success it releases the pusher, stops music, packs the session
 * stats into a Bundle and opens LiveFinishActivity before finishing. Another return code only
 * releases and finishes.
 */
package com.pelmevex.app56599.activity.live

import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.entity.live.LiveEntity
import com.qianfanyun.base.entity.BaseEntity
import live.LivePushManager
import live.MusicPlayer
import callback.ResponseCallback
import retrofit2.Call

class LiveStopCallback(private val flag: Boolean, private val activity: StartLiveActivity) : ResponseCallback<BaseEntity<LiveEntity?>?>() {
    override fun onSuc(response: BaseEntity<LiveEntity?>?) {
        if (!flag) {
            try {
                // Set first, so the activity already reads as finished even if a later step
                // throws.
                activity.isLiveFinished = true
                LivePushManager.release()
                if (MusicPlayer.instance.isPlaying()) {
                    MusicPlayer.instance.stop()
                }
                val bundle = Bundle()
                bundle.putString("avatar", activity.liveBean?.data?.user?.avatar)
                bundle.putString("duration", activity.duration)
                bundle.putString("hot", activity.binding.liveLayout.headerLayout.tvHot.text.toString())
                // Removes the 观看 label text, so the extra carries the label without that word.
                bundle.putString("look", activity.binding.liveLayout.tvWatchCount.text.toString().replace("观看", ""))
                // A missing gift count falls back to "0". live_num is joined onto a string
                // instead, so a null response or field gives the text "null".
                bundle.putString("gift", response?.data?.gift_num ?: "0")
                bundle.putString("num", "" + response?.data?.live_num)
                val intent = Intent(activity, LiveFinishActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onOtherRet(response: BaseEntity<LiveEntity?>?, ret: Int) {
        if (!flag) {
            LivePushManager.release()
            activity.finish()
        }
    }

    override fun onAfter() {}
    override fun onFail(call: Call<BaseEntity<LiveEntity?>?>?, t: Throwable?, httpCode: Int) {}
}
