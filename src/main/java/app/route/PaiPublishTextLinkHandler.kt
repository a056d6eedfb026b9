/*
 * Handles "paipublish" links by opening the post editor, either straight away for text-only posts
 * or after the user picks photos. A request passes three gates in order (login, permission code 2,
 * face-auth limit 2), and a top activity must then exist. The photo picker result, not
 * buildIntent, launches PaiPublishActivity in the photo case, so buildIntent returns null on every
 * path.
 */
package app.route

import user.UserManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.activity.Pai.PaiPublishActivity
import com.pelmevex.app56599.util.IntentHelper
import com.qianfanyun.base.business.photo.CameraConfig
import com.qianfanyun.base.util.CameraUtils
import com.qianfanyun.base.util.FaceAuthLimitUtil
import com.qianfanyun.base.util.PermissionUtil
import com.wangjing.utilslibrary.ActivityStack
import picker.PhotoPicker
import pickerconfig.PickerConfig
import router.AbstractRoute
import java.io.Serializable

class PaiPublishTextLinkHandler : AbstractRoute() {
    override fun isHostMatched(context: Context, host: String): Boolean {
        return "paipublish" == host
    }

    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        val urlf = Uri.parse(urlString)
        // A guest is sent to login before permissions are checked, and once one gate fails no
        // later gate runs.
        if (!UserManager.getInstance().isLogin()) {
            IntentHelper.startLoginPage(context)
            return null
        }
        if (!PermissionUtil.checkPermission(context, 2)) {
            return null
        }
        if (FaceAuthLimitUtil.isLimited(2)) {
            return null
        }
        // With no activity on the stack, nothing opens, not even the picker.
        if (ActivityStack.getTopActivity() != null) {

            // isHierarchical is checked first because an opaque URI has no readable query. A query
            // of is_text_only=true takes this branch and skips photo selection.
            if (urlf.isHierarchical && urlf.getBooleanQueryParameter("is_text_only", false)) {
                // is_text_only=true时不需要选择图片
                val intent = Intent(context, PaiPublishActivity::class.java)
                intent.putExtra("long_click_publish_text", true)
                intent.putExtra("content", IntentHelper.getContentQuery(urlf))
                context.startActivity(intent)
            } else {
                // show_take_photo是否可以拍照，默认是true可以拍照
                val showTakePhoto = urlf.getBooleanQueryParameter("show_take_photo", true)
                val cameraMode = if (CameraUtils.checkCameraUseMode(CameraConfig.CAMERA_USE_MODE.PAI)) {
                    -1
                } else {
                    0
                }
                // The picker allows up to 9 files, uses no crop and the SINGLE select mode, and
                // shows its camera option according to show_take_photo.
                PhotoPicker.create()
                        .setCameraMode(cameraMode)
                        .setMaxSelect(9)
                        .setCrop(false)
                        .setStyle(PickerConfig.Options.Style.CHOOSE_REQUEST)
                        .setFilter(PickerConfig.Options.Filter.SIMPLE)
                        .setSelectMode(PickerConfig.Options.SelectMode.SINGLE)
                        .setShowCamera(showTakePhoto)
                        .onResult { result ->
                            if (result.size > 0) {
                                // This runs only for a non-empty selection. The chosen files go to
                                // PaiPublishActivity along with the content query from the link.
                                val intent = Intent(context, PaiPublishActivity::class.java)
                                intent.putExtra("content", IntentHelper.getContentQuery(urlf))
                                intent.putExtra("BEFORESELECTLIST", result as Serializable)
                                context.startActivity(intent)
                            }
                        }
            }
        } else {
            return null
        }
        return null
    }
}
