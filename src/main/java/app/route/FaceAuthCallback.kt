/*
 * Turns a face authentication result into navigation: status -1 opens the identification info
 * screen, status 1 shows a notice dialog, and every other value opens the verified result screen.
 * FaceAuthRoute enqueues it, so it runs after that route has already returned.
 */
package app.route

import android.content.Context
import android.content.Intent
import com.pelmevex.app56599.activity.My.identification.IdentificationInfoActivity
import com.pelmevex.app56599.activity.My.identification.VerifiedResultActivity
import com.pelmevex.app56599.wedgit.dialog.AlertDialogBuilder
import com.qianfan.qqlib.R
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.FaceAuthResultEntity
import com.wangjing.utilslibrary.ActivityStack
import callback.ResponseCallback
import retrofit2.Call

class FaceAuthCallback(private val context: Context) :
    ResponseCallback<BaseEntity<FaceAuthResultEntity?>?>() {

    override fun onFail(call: Call<BaseEntity<FaceAuthResultEntity?>?>?, t: Throwable?, httpCode: Int) {

    }

    override fun onAfter() {

    }

    override fun onSuc(response: BaseEntity<FaceAuthResultEntity?>?) {
        // A null response or null data gives a null status, which matches neither check and falls
        // through to VerifiedResultActivity.
        if (response?.data?.status == -1) {
            context.startActivity(Intent(context, IdentificationInfoActivity::class.java))
        } else if (response?.data?.status == 1) {
            // The dialog is attached to the top activity on the stack, while the button color is
            // read from the passed context.
            val dialog = AlertDialogBuilder.create(ActivityStack.getTopActivity())
            dialog.title("提醒")
                    .content("您的身份信息已在当地相关网站提交，并审核通过。文明上网，遵守网络道德规范。")
                    .confirmText("好的").confirmTextColor(context.resources.getColor(R.color.color_4B8DFF)).onConfirmClick {
                        dialog.dismiss()
                    }
            dialog.show()
        } else {
            context.startActivity(Intent(context, VerifiedResultActivity::class.java))
        }
    }

    override fun onOtherRet(response: BaseEntity<FaceAuthResultEntity?>?, ret: Int) {

    }
}
