/*
 * Handles "paipublishvideo" links, which start a post either from network media named in the URL
 * or from files the user picks. After the login, permission and face-auth gates, buildIntent tries
 * the images JSON array first, then the video parameter, and only then opens the picker. Picked
 * files flow to dispatchSelectedFiles, which uses the type parameter and the configured publish
 * mode to choose PaiPublishActivity, NewForumPublishActivity or, through openForumPublish,
 * ForumPublishActivity. Every path starts its own screen, so buildIntent always returns null.
 */
package app.route

import user.UserManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.pelmevex.app56599.activity.Forum.ForumPublishActivity
import com.pelmevex.app56599.activity.Pai.PaiPublishActivity
import com.pelmevex.app56599.entity.PaiNetFileEntity
import com.pelmevex.app56599.newforum.activity.NewForumPublishActivity
import com.pelmevex.app56599.util.IntentHelper
import com.qianfanyun.base.business.photo.CameraConfig
import com.qianfanyun.base.entity.photo.FileEntity
import com.qianfanyun.base.util.CameraUtils
import com.qianfanyun.base.util.FaceAuthLimitUtil
import com.qianfanyun.base.util.PermissionUtil
import com.wangjing.utilslibrary.StringUtil
import config.ConfigManager
import picker.PhotoPicker
import router.AbstractRoute
import java.io.Serializable

class PaiPublishVideoLinkHandler : AbstractRoute() {
    override fun isHostMatched(context: Context, host: String): Boolean {
        return "paipublishvideo" == host
    }

    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        val urlf = Uri.parse(urlString)
        if (!UserManager.getInstance().isLogin()) {
            IntentHelper.startLoginPage(context)
            return null
        }
        if (!PermissionUtil.checkPermission(context, 1)) {
            return null
        }
        if (FaceAuthLimitUtil.isLimited(2)) {
            return null
        }
        // photo_first defaults to true and feeds setPreview. album defaults to false and is
        // inverted for setAlbumEnabled, so a link must pass album=true to turn the album off.
        val showTakePulling = urlf.getBooleanQueryParameter("photo_first", true)
        val albumEnabled = urlf.getBooleanQueryParameter("album", false)
        val imgUrls = JSON.parseArray(urlf.getQueryParameter("images"), String::class.java)
        val videoUrl = urlf.getQueryParameter("video")
        // A null or empty images list falls through to the video branch. For example,
        // images=["a.jpg","b.jpg"] gives two URLs here.
        if (imgUrls != null && imgUrls.size > 0) {
            // Only type 0, or no type, is handled for network images, and any other type opens nothing.
            val type = urlf.getQueryParameter("type")?.toInt() ?: 0
            if (type == 0) {
                val intent = Intent(context, PaiPublishActivity::class.java)
                // Network images are tagged 0 in PaiNetFileEntity, while the video branch below
                // tags its entity 2.
                val entity = PaiNetFileEntity()
                entity.files = imgUrls
                entity.type = 0
                intent.putExtra("content", IntentHelper.getContentQuery(urlf))
                intent.putExtra("NETFILEDATA", entity)
                context.startActivity(intent)
            }
        } else if (!StringUtil.isEmpty(videoUrl)) {
            // 视频
            val type = urlf.getQueryParameter("type")?.toInt() ?: 0
            // type again defaults to 0, and any other value opens nothing.
            if (type == 0) {
                val intent = Intent(context, PaiPublishActivity::class.java)
                val entity = PaiNetFileEntity()
                entity.video = videoUrl
                entity.type = 2
                intent.putExtra("content", IntentHelper.getContentQuery(urlf))
                intent.putExtra("NETFILEDATA", entity)
                context.startActivity(intent)
            }
        } else {
            // 本地上传
            val cameraModePai: CameraConfig.CAMERA_USE_MODE
            val maxCount: Int
            val cameraMode: Int
            // The picker limits depend on type. If it is absent or 0, the user may pick 9 files
            // with the PAI camera mode. Any other value uses the configured max photo count and
            // the FORUM mode, so type=1 with a configured max of 20 allows 20.
            if (urlf.getQueryParameter("type") != null) {
                val type = urlf.getQueryParameter("type")!!.toInt()
                if (type == 0) {
                    maxCount = 9
                    cameraModePai = CameraConfig.CAMERA_USE_MODE.PAI
                    cameraMode = if (CameraUtils.checkCameraUseMode(cameraModePai)) {
                        -1
                    } else {
                        0
                    }
                } else {
                    maxCount = ConfigManager.getInstance().getMaxPhotoCount()
                    cameraModePai = CameraConfig.CAMERA_USE_MODE.FORUM
                    cameraMode = if (CameraUtils.checkCameraUseMode(cameraModePai)) {
                        -1
                    } else {
                        0
                    }
                }
            } else {
                maxCount = 9
                cameraModePai = CameraConfig.CAMERA_USE_MODE.PAI
                cameraMode = if (CameraUtils.checkCameraUseMode(cameraModePai)) {
                    -1
                } else {
                    0
                }
            }
            // onResult passes the result list unchanged to dispatchSelectedFiles, together with
            // the parsed URI for its type, fid and content parameters.
            PhotoPicker.create()
                    .setCameraMode(cameraMode)
                    .setMaxSelect(maxCount)
                    .setAlbumEnabled(!albumEnabled)
                    .setPreview(showTakePulling)
                    .setCrop(false)
                    .onResult { result ->
                        dispatchSelectedFiles(result, urlf, context)
                    }
        }
        return null
    }

    /**
     * Routes picked files by type. A type of 0 goes to PaiPublishActivity with the link content.
     * Any other value goes to a forum editor chosen by publish mode. No type goes to
     * PaiPublishActivity without content.
     */
    fun dispatchSelectedFiles(result: List<FileEntity?>, urlf: Uri, context: Context) {
        val type = urlf.getQueryParameter("type")
        if (type != null) {
            if (type.toInt() == 0) {
                val intent = Intent(context, PaiPublishActivity::class.java)
                intent.putExtra("BEFORESELECTLIST", result as Serializable)
                intent.putExtra("content", IntentHelper.getContentQuery(urlf))
                context.startActivity(intent)
            } else {
                if (ConfigManager.getInstance().getPublishMode() == 1) {
                    // Starts from the configured default fid and takes the link's fid only if it
                    // parses as an Int. For example, fid=12 gives 12, and fid=abc keeps the
                    // default.
                    var fid: Int = ConfigManager.getInstance().getDefaultFid().toInt()
                    if (!StringUtil.isEmpty(urlf.getQueryParameter("fid"))) {
                        fid = urlf.getQueryParameter("fid")!!.toIntOrNull() ?: fid
                    }
                    NewForumPublishActivity.navToActivityWithFidFromAlbum(context, fid, result)
                } else {
                    // Publish modes other than 1 go to ForumPublishActivity through
                    // openForumPublish.
                    openForumPublish(result, urlf, context)
                }
            }
        } else {
            val intent = Intent(context, PaiPublishActivity::class.java)
            intent.putExtra("BEFORESELECTLIST", result as Serializable)
            context.startActivity(intent)
        }
    }

    /**
     * Opens ForumPublishActivity with the picked files, after re-checking face-auth limit 0 so
     * that a limited user gets no screen. The link's fid is passed as a String and the default fid
     * as an Int, so the type of the extra depends on the branch.
     */
    fun openForumPublish(result: List<FileEntity?>, urlf: Uri, context: Context) {
        val fid = urlf.getQueryParameter("fid")
        if (!StringUtil.isEmpty(fid)) {
            if (FaceAuthLimitUtil.isLimited(0)) {
                return
            }
            val intent = Intent(context, ForumPublishActivity::class.java)
            intent.putExtra("beforeselectlist", result as Serializable)
            intent.putExtra("fid", fid)
            context.startActivity(intent)
        } else {
            if (FaceAuthLimitUtil.isLimited(0)) {
                return
            }
            val intent = Intent(context, ForumPublishActivity::class.java)
            intent.putExtra("beforeselectlist", result as Serializable)
            val defaultFid: Int = ConfigManager.getInstance().getDefaultFid().toInt()
            intent.putExtra("fid", defaultFid)
            context.startActivity(intent)
        }
    }
}
