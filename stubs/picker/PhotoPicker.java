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

import pickerconfig.PickerConfig;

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

    /** A new pick session with the default options. */
    public static PhotoPicker create() {
        INSTANCE.type = 0;
        INSTANCE.maxCount = 9;
        INSTANCE.showCamera = true;
        INSTANCE.needCrop = false;
        INSTANCE.compressImage = true;
        return INSTANCE;
    }

    /** What the camera may take, which the album also lists: as {@link #type}. */
    public PhotoPicker setCameraMode(int mode) {
        return setType(mode);
    }

    public PhotoPicker setCameraType(int type) {
        return setType(type);
    }

    public PhotoPicker setMaxSelect(int max) {
        return setMaxCount(max);
    }

    public PhotoPicker setCrop(boolean crop) {
        needCrop = crop;
        return this;
    }

    public PhotoPicker setNeedCompress(boolean compress) {
        compressImage = compress;
        return this;
    }

    /** Options of the picker's look and of the camera screens, which this host does not have. */
    public PhotoPicker setStyle(PickerConfig.Options.Style style) {
        return this;
    }

    public PhotoPicker setFilter(PickerConfig.Options.Filter filter) {
        return this;
    }

    public PhotoPicker setSelectMode(PickerConfig.Options.SelectMode mode) {
        return this;
    }

    public PhotoPicker setAlbumEnabled(boolean enabled) {
        return this;
    }

    public PhotoPicker setPreview(boolean preview) {
        return this;
    }

    public PhotoPicker setTakeTitle(String title) {
        return this;
    }

    public PhotoPicker setRecordTitle(String title) {
        return this;
    }

    public PhotoPicker setPublishTitle(String title) {
        return this;
    }

    /** Opens the album; the callback gets the picked files. */
    public void onResult(PhotoPickCallback callback) {
        start(callback);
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
