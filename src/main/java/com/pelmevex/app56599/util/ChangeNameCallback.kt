/*
 * Handles the name-info response. When need_change is 1 it shows a two-button dialog, and either
 * button clears the needChangeMeetName preference before dismissing, so
 * DatingHiUtil.checkMeetNameChange stops issuing the request. The confirm button also opens
 * EditDatingNameActivity with the current nickname and the list from the response. Other outcomes
 * are ignored.
 */
package com.pelmevex.app56599.util

import android.app.Activity
import android.content.Intent
import android.view.View
import callback.ResponseCallback
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.My.EditDatingNameActivity
import com.pelmevex.app56599.entity.home.NameInfoEntity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import prefs.SharedPrefs
import retrofit2.Call

class ChangeNameCallback(private val activity: Activity) : ResponseCallback<BaseEntity<NameInfoEntity>>() {

    override fun onOtherRet(response: BaseEntity<NameInfoEntity>?, ret: Int) {

    }

    override fun onSuc(response: BaseEntity<NameInfoEntity>?) {
        // A null response, null data or any other need_change value shows nothing and leaves the
        // preference unchanged.
        if (response?.data?.need_change == 1) {
            val msg = Custom2btnDialog(activity)
            msg.showInfo(
                    activity.getString(R.string.attention),
                    activity.getString(R.string.change_desc),
                    activity.getString(R.string.go_change),
                    activity.getString(R.string.countinue_use)
            )
            msg.getOkButton().setOnClickListener {
                openEditName(msg, activity, response, it)
            }
            msg.getCancelButton().setOnClickListener {
                onContinueClick(msg, it)
            }
        }
    }

    /**
     * 继续使用
     */
    private fun onContinueClick(msg: Custom2btnDialog, it: View?) {
        SharedPrefs.getInstance().putBoolean("needChangeMeetName", false)
        msg.dismiss()
    }

    /**
     * 修改昵称
     */
    private fun openEditName(msg: Custom2btnDialog, activity: Activity, response: BaseEntity<NameInfoEntity>?, it: View?) {
        // The flag is cleared before navigating, so the prompt does not return even if the edit is
        // abandoned.
        SharedPrefs.getInstance().putBoolean("needChangeMeetName", false)
        msg.dismiss()
        val intent = Intent(activity, EditDatingNameActivity::class.java)
        intent.putExtra("name", response?.data?.nickname)
        // A null list passes through the cast as null.
        intent.putStringArrayListExtra("list", response?.data?.list as ArrayList<String>?)
        activity.startActivity(intent)
    }

    override fun onFail(call: Call<BaseEntity<NameInfoEntity>>?, t: Throwable?, httpCode: Int) {

    }

    override fun onAfter() {

    }
}
