/*
 * Shows the identification finish screen and closes it on its own after a countdown. init starts
 * MyCountDownTimer for show_time milliseconds with one-second ticks, and each tick prints the
 * remaining whole seconds into tvCountTime. Either button, or the timer running out, sends message
 * 1 to handler. The handler cancels the timer, posts CloseEvent(0) on the application bus and
 * finishes the activity.
 */
package com.pelmevex.app56599.activity.My.identification

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.pelmevex.app56599.MyApplication
import com.pelmevex.app56599.databinding.ActivityIdentificationFinishBinding
import com.pelmevex.app56599.wedgit.BaseCountDownTimer
import com.qianfanyun.base.base.BaseActivity
import event.CloseEvent

class IdentificationFinishActivity : BaseActivity() {
    /**
     * First access inflates the layout, runs initExtraViews and sets the layout as the content
     * view, so the first binding use in init is what puts it on screen.
     */
    val binding: ActivityIdentificationFinishBinding by lazy {
        ActivityIdentificationFinishBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }
    /**
     * Read only when the timer is built in init; changing it afterwards does not alter a countdown
     * that is already running.
     */
    var show_time: Long = 6000

    var myCountDownTimer: MyCountDownTimer? = null
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // All close paths funnel here. Clearing myCountDownTimer lets onDestroy skip a second
            // cancel.
            when (msg.what) {
                1 -> {
                    if (myCountDownTimer != null) {
                        myCountDownTimer?.cancel()
                        myCountDownTimer = null
                    }
                    MyApplication.getBus().post(CloseEvent(0))
                    finish()
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.btnClickMine.setOnClickListener(::onFirstButtonClick)
        binding.btnMineCheckMore.setOnClickListener(::onSecondButtonClick)
        myCountDownTimer = MyCountDownTimer(show_time, 1000)
        myCountDownTimer!!.start()
    }

    private fun onFirstButtonClick(view: View) {
        handler.sendEmptyMessage(1)
    }

    private fun onSecondButtonClick(view: View) {
        handler.sendEmptyMessage(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (myCountDownTimer != null) {
            myCountDownTimer?.cancel()
            myCountDownTimer = null
        }
    }

    override fun setAppTheme() {

    }

    inner class MyCountDownTimer// 参数millisInFuture表示总的倒计时时间，而countDownInterval表示间隔时间，两个参数的单位都是毫秒
    (millisInFuture: Long, // 参数countDownInterval表示间隔时间,单位毫秒
        countDownInterval: Long) : BaseCountDownTimer(millisInFuture, countDownInterval) {
        /**
         * 间隔触发的方法
         */
        override fun onTick(millisUntilFinished: Long) {
            // 剩余时间
            try {
                // Integer division drops the remainder, so 5400 ms left shows as 5s后自动返回.
                val time = millisUntilFinished / 1000
                binding.tvCountTime.text = time.toString() + "s后自动返回"
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        /**
         * 总时间到了触发的方法
         */
        override fun onFinish() {
            handler.sendEmptyMessage(1)
        }
    }
}
