/*
 * Handles the response to a group-creation eligibility request. On success it resets the cached
 * group avatar and opens NewGroupActivity with the returned limit, max and now values. It
 * dismisses the progress dialog when the request ends or fails.
 */
package app.route

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import com.pelmevex.app56599.activity.Chat.NewGroupActivity
import com.pelmevex.app56599.entity.chat.GroupCanCreateEntity
import com.qianfanyun.base.entity.BaseEntity
import callback.ResponseCallback
import retrofit2.Call
import prefs.SharedPrefs

/**
 * context launches NewGroupActivity, and dialog is the progress indicator that onAfter and onFail
 * dismiss.
 */
class CreateGroupCallback(private val context: Context, private val dialog: ProgressDialog) : ResponseCallback<BaseEntity<GroupCanCreateEntity.GroupCanCreateData>?>() {
    override fun onAfter() {
        dialog.dismiss()
    }

    override fun onFail(call: Call<BaseEntity<GroupCanCreateEntity.GroupCanCreateData>?>?, t: Throwable?, httpCode: Int) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Other return codes are ignored, so the user sees neither a message nor a new screen.
     */
    override fun onOtherRet(response: BaseEntity<GroupCanCreateEntity.GroupCanCreateData>?, ret: Int) {

    }

    /**
     * A null response or null data does nothing. Any exception while launching is printed and
     * swallowed, so it never reaches the request machinery.
     */
    override fun onSuc(response: BaseEntity<GroupCanCreateEntity.GroupCanCreateData>?) {
        try {
            if (response != null) {
                if (response.data != null) {
                    // tempGroupAvatar is emptied before NewGroupActivity opens.
                    SharedPrefs.getInstance().putString("tempGroupAvatar", "")
                    val intent = Intent(context, NewGroupActivity::class.java)
                    intent.putExtra("limit", response.data.limit)
                    intent.putExtra("max", response.data.max)
                    intent.putExtra("now", response.data.now)
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
