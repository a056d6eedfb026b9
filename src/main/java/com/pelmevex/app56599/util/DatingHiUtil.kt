/*
 * Dating helpers that fire requests and react in their callbacks. loadHiData hands its result to
 * the caller with a status code from SayHiCallback. checkMeetNameChange requests name info only in
 * dating mode 1 while needChangeMeetName is unset or true, and leaves the prompt to
 * ChangeNameCallback. sayHiDating sends a greeting request for a user; on success it may show a
 * MakeFriendsPayDialog and send a greet message, then shows a toast.
 */
package com.pelmevex.app56599.util

import android.content.Intent
import android.widget.Toast
import api.HomeService
import paiapi.PaiService
import callback.ResponseCallback
import greet.GreetMessageHelper
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.My.PayMakeFriendsActivity
import com.pelmevex.app56599.entity.pai.PaiHiEntity
import com.pelmevex.app56599.wedgit.dialog.MakeFriendsPayDialog
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.pai.PaiChatEntity
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.StringUtil
import config.ConfigManager
import http.HttpManager
import prefs.SharedPrefs
import retrofit2.Call

object DatingHiUtil {
    fun loadHiData(uid: Int, successResult: (entity: BaseEntity<List<PaiHiEntity.PaiHiData>>?, type: Int) -> Unit) {
        val service = HttpManager.getInstance().create(PaiService::class.java)
        val call = service.getHiList(uid)
        call.enqueue(SayHiCallback(successResult))
    }

    fun checkMeetNameChange() {
        // The preference defaults to true, so the request runs on every call until a dialog button
        // writes false.
        if (ConfigManager.getInstance().getDatingMode() == 1 && SharedPrefs.getInstance().getBoolean("needChangeMeetName", true)) {
            val activity = ActivityStack.getTopActivity()
            val service = HttpManager.getInstance().create(HomeService::class.java)
            val call = service.getNameInfo()
            call?.enqueue(ChangeNameCallback(activity))
        }
    }

    fun sayHiDating(uid: Int, notifytextId: Int) {
        // The top activity is taken before the request, so the dialog and toast attach to whatever
        // screen was on top when the call was made.
        val activity = ActivityStack.getTopActivity()
        val service = HttpManager.getInstance().create(PaiService::class.java)
        val call = service.sayHi(uid, notifytextId, 1)

        call.enqueue(object : ResponseCallback<BaseEntity<PaiChatEntity.PaiChatData>>() {
            override fun onSuc(response: BaseEntity<PaiChatEntity.PaiChatData>?) {
                val sayHiAlert = response?.data?.say_hi_alert ?: ""
                // The dialog opens PayMakeFriendsActivity from its callback; the success toast
                // below still shows either way.
                if (!StringUtil.isEmpty(sayHiAlert)) {
                    MakeFriendsPayDialog(
                        activity,
                        3,
                        sayHiAlert
                    ) { _ ->
                        activity.startActivity(Intent(activity, PayMakeFriendsActivity::class.java))
                    }.show()
                }
                // 发送消息
                if (ConfigManager.getInstance().getDatingMode() != 1) {
                    val paiChatData = response?.data
                    val message = paiChatData?.message
                    // The greeting goes out only outside dating mode 1, and only when the response
                    // carries a non-empty message.
                    if (paiChatData != null && !message.isNullOrEmpty()) {
                        GreetMessageHelper.sendGreetMessage(paiChatData, SendCallback())
                    }
                }
                Toast.makeText(activity, activity.getString(R.string.sayhi_success), Toast.LENGTH_SHORT)
                    .show()
            }

            override fun onFail(call: Call<BaseEntity<PaiChatEntity.PaiChatData>>?, t: Throwable?, httpCode: Int) {

            }

            override fun onOtherRet(response: BaseEntity<PaiChatEntity.PaiChatData>?, ret: Int) {

            }

            override fun onAfter() {

            }
        })
    }

}
