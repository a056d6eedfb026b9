/*
 * On click, confirms and then dismisses the activity's option picker, and does nothing when
 * optionPicker is null.
 */
package com.pelmevex.app56599.activity.live

import android.view.View

class StartLiveClickListener(private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mPresenter = activity.optionPicker
        mPresenter?.confirm()
        mPresenter?.dismiss()
    }
}
