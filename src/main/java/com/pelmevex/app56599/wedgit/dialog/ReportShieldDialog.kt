/*
 * Shows a bottom-anchored, screen-wide sheet for blocking or reporting the user given by userId,
 * plus a cancel option. Block and report each require login, and a logged-out user is sent to the
 * login flow instead. Blocking sends an asynchronous request and shows a success toast only on
 * success; failures and other return codes are ignored. Every option dismisses the dialog right
 * after its click.
 */
package com.pelmevex.app56599.wedgit.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.pelmevex.app56599.R
import com.pelmevex.app56599.util.IntentHelper
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.util.ReportUtil
import com.wangjing.utilslibrary.DensityUtil
import user.UserManager
import callback.ResponseCallback
import api.BlockApi
import http.HttpManager
import retrofit2.Call

class ReportShieldDialog(context: Context, var userId: Int) :
    Dialog(context, R.style.transparent_dialog) {

    var hostContext: Context = context

    lateinit var shieldTv: TextView
    lateinit var reportTv: TextView
    lateinit var cancleTv: TextView


    init {
        initView()
    }

    fun initView() {
        setContentView(R.layout.dialog_report_shield)
        shieldTv = findViewById(R.id.tv_shield_dialog)
        reportTv = findViewById(R.id.tv_report_dialog)
        cancleTv = findViewById(R.id.tv_dialog_report_shield)
        setCanceledOnTouchOutside(false)
        // Fills the screen width with a content-sized height and, together with the gravity below,
        // docks the dialog at the bottom.
        window?.setLayout(DensityUtil.getScreenWidth(hostContext), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)

        shieldTv.setOnClickListener {
            // 屏蔽TA
            if (!UserManager.getInstance().isLogin) {
                IntentHelper.startLoginTask()
            } else {
                // The request outlives the dismiss below, and the success toast uses hostContext
                // rather than the dismissed dialog.
                blockUser()
            }

            dismiss()

        }

        reportTv.setOnClickListener {
            if (!UserManager.getInstance().isLogin) {
                IntentHelper.startLoginTask()
            } else {
                ReportUtil.report(hostContext, userId)
            }
            dismiss()

        }

        cancleTv.setOnClickListener {
            dismiss()
        }
    }

    fun blockUser() {
        val apiService = HttpManager.getInstance().create(BlockApi::class.java)
        val blockCall = apiService.block(userId)
        // The call runs asynchronously, and a null call skips the request without any message.
        blockCall?.enqueue(object : ResponseCallback<BaseEntity<Any>>() {
            override fun onAfter() {

            }

            override fun onFail(call: Call<BaseEntity<Any>>?, t: Throwable?, httpCode: Int) {

            }

            override fun onOtherRet(response: BaseEntity<Any>?, ret: Int) {

            }

            override fun onSuc(response: BaseEntity<Any>?) {
                Toast.makeText(
                    hostContext,
                    hostContext.getString(R.string.block_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }


}
