// Stand-in for the photo picker library (gallery and camera): holds one pick session (options, selection, result callback); the camera is the app's camera screen.
package picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qianfanyun.base.entity.js.JsUploadOptions;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import router.QfRouter;

public class PhotoPicker {

    private static final PhotoPicker INSTANCE = new PhotoPicker();

    /** -1 pictures and videos, 0 pictures only, 2 videos only. */
    public int type = 0;
    public int maxCount = 9;
    public boolean showCamera = true;
    public boolean showGif = true;
    public boolean needCrop;
    public boolean compressImage = true;
    public boolean showOriginalOption = true;
    public boolean showImageFirst = true;
    public boolean isEditMode;
    public long videoMaxSize;
    public String permissionTips = "";
    public JsUploadOptions uploadOptions;
    public List<FileEntity> selectedList = new ArrayList<>();
    public List<FileEntity> videoList = new ArrayList<>();
    public PhotoPickCallback resultCallback;

    public static PhotoPicker getInstance() {
        return INSTANCE;
    }

    public PhotoPicker setType(int type) {
        this.type = type;
        return this;
    }

    public PhotoPicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PhotoPicker setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Starts a new pick session on the app's album screen. */
    public void start(PhotoPickCallback callback) {
        resultCallback = callback;
        selectedList.clear();
        Context context = ActivityStack.getTopActivity();
        if (context != null && QfRouter.getProvider() != null) {
            context.startActivity(new Intent(context, QfRouter.getProvider().getActivityClass(QfRouterClass.NewPhotoActivity)));
        }
    }

    public int getMaxSelectCount() {
        return maxCount;
    }

    public boolean isImageAndVideo() {
        return type == -1;
    }

    public boolean isOnlyVideo() {
        return type == 2;
    }

    public boolean isOnlyImage() {
        return type == 0;
    }

    /** Opens the app's camera screen. */
    public void openCamera(Activity activity) {
        if (QfRouter.getProvider() != null) {
            activity.startActivity(new Intent(activity, QfRouter.getProvider().getActivityClass(QfRouterClass.NewCameraActivity)));
        }
    }

    /** Hands the selection to the session's callback and closes the picker screens. */
    public void complete() {
        List<FileEntity> result = new ArrayList<>(selectedList);
        for (QfRouterClass c : new QfRouterClass[]{QfRouterClass.NewEditPicListActivity, QfRouterClass.NewPhotoActivity}) {
            if (QfRouter.getProvider() != null) {
                ActivityStack.finishActivity(QfRouter.getProvider().getActivityClass(c));
            }
        }
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
        resultCallback = null;
        selectedList.clear();
    }
}
