/*
 * Lets the user browse the device's images and videos from MediaStore and pick a set for the
 * shared PhotoPicker singleton. init checks storage permission, then initAfterPermission registers
 * on the bus, binds views and listeners, and starts loadMedia. loadMedia scans on a background
 * thread into imageFiles, videoFiles, allFiles, folders and dirFilesMap, then posts
 * MSG_LOAD_FINISHED so uiHandler can build the grid adapter and folder popup on the main thread.
 * The selection itself is PhotoPicker's selectedList, shared by reference with the grid adapter.
 * Results from the edit, video and crop screens resync the adapter or finish through
 * commitSelection.
 */
package com.pelmevex.app56599.activity.photo.refactor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.photo.FolderPopupWindow;
import com.pelmevex.app56599.activity.photo.NewCropImageActivity;
import com.pelmevex.app56599.entity.photo.FolderBean;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.js.JsUploadOptions;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.PermissionUtil;
import com.qianfanyun.base.wedgit.dialog.permission.StoragePermissionDialog;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import config.ConfigManager;
import events.PhotoCommitEvent;
import listener.NoDoubleClickListener;
import permissions.PermissionCallback;
import permissions.PermissionRequester;
import picker.PhotoPicker;
import tips.PermissionTipHelper;

public class NewPhotoActivity extends BaseActivity {

    /**
     * Sent by the loader thread after all scans finish; uiHandler then binds the grid, builds the
     * folder popup and refreshes the commit button.
     */
    public static final int MSG_LOAD_FINISHED = 0x110;

    /**
     * Both flags are overwritten from PhotoPicker in initView before scanning starts, so these
     * defaults apply only until then.
     */
    public boolean showCamera = true;
    public boolean includeGif = true;

    /**
     * Request code checked in onActivityResult; on RESULT_OK its result intent is passed straight
     * back to this activity's caller.
     */
    public static final int REQUEST_FINISH = 0x20e;// 完成的返回
    /**
     * On RESULT_OK the adapter is resynced with the picker's selection, and the "should_commit"
     * extra (default true) decides whether to commit right away.
     */
    public static final int REQUEST_EDIT = 0x20f;// 编辑的返回
    /**
     * Handler message whose arg1 carries the new selection count for updateCommitText.
     */
    public static final int CHANGE_NUM = 0x162e;
    public static final int MSG_SCAN_VIDEO = 0x61f;
    public static final int MSG_NO_PERMISSION = 0x29a;
    /**
     * Used both as a uiHandler message that opens the video viewer and as that viewer's request
     * code in onActivityResult.
     */
    public static final int MSG_VIEW_VIDEO = 0x378;
    public static final int onActivityResult_Select = 0x18b1;
    public static final int REQUEST_PICK_MORE = 0x83;

    /**
     * Passed to the video viewer as the "VIDEO_MAX_SIZE" extra; stays 0 until initView copies it
     * from PhotoPicker.
     */
    public long videoMaxSize = 0;
    public boolean isEditMode = false;
    /**
     * Only read in edit mode, where its picture format picks which MIME list scanImages queries
     * with.
     */
    public JsUploadOptions uploadOptions;
    /**
     * These arrays become the selectionArgs bound to the mime_type placeholders of the image query
     * in scanImages.
     */
    public static final String[] IMAGE_MIMES_NO_GIF = {
            "image/jpg", "image/jpeg", "image/png", "image/heic", "image/heif", "image/webp"};
    public static final String[] GIF_MIMES = {
            "image/gif"};
    public static final String[] ALL_IMAGE_MIMES = {
            "image/jpg", "image/jpeg", "image/png", "image/heic", "image/heif", "image/gif", "image/webp"};
    public GridView gridView;
    public PhotoGridAdapter photoAdapter;
    public ProgressDialog loadingDialog;

    @BindView(R.id.iv_show_orginal)
    ImageView iv_show_orginal;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.tv_yulan)
    TextView tv_yulan;
    @BindView(R.id.ll_orginal_pic)
    LinearLayout ll_orginal_pic;

    /**
     * Upper bound on selections, shown in the commit label and checked before opening the camera;
     * a picker value of -1 becomes 9 in initView.
     */
    public int maxCount;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    public RelativeLayout bottomLayout;
    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates the activity. The scan methods post Runnables to it so their error handling runs
     * there instead of on the loader thread.
     */
    public Handler errorHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_NO_PERMISSION) {
                loadingDialog.dismiss();
                Toast.makeText(mContext, "请检查是否拥有读取SD卡权限", Toast.LENGTH_SHORT).show();
                NewPhotoActivity.this.finish();
            }
        }
    };
    /**
     * Never filled here; bindGallery only logs its size.
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Order after loading: the all-images folder first, then the all-videos folder (index 1, or 0
     * when no image folders exist), then one folder per image directory.
     */
    public List<FolderBean> folders = new ArrayList<>();
    public TextView dirNameButton;
    /**
     * Filled by scanImages newest first; type 0 entries.
     */
    public List<FileEntity> imageFiles = new ArrayList<>();
    /**
     * Filled by scanVideos newest first, only with files whose length is above zero; also handed
     * to the video viewer through the picker.
     */
    public List<FileEntity> videoFiles = new ArrayList<>();
    /**
     * Images are added first; when videos are found too, the merged list is re-sorted by
     * modification date, newest first.
     */
    public List<FileEntity> allFiles = new ArrayList<>();
    public FolderPopupWindow folderPopup;
    /**
     * Replaced in bindGallery by PhotoPicker's selectedList itself, so every adapter built here
     * and the picker work on one list.
     */
    public List<FileEntity> selectedFiles = new ArrayList<>();
    /**
     * Count of scanned images; bindGallery treats 0 as "no images" together with an empty video
     * list.
     */
    public int imageCount = 0;
    /**
     * Bound to the main looper so messages from the loader thread and the adapter touch views on
     * the UI thread.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHANGE_NUM:
                    int num = msg.arg1;
                    updateCommitText(num);
                    break;
                // Re-posts itself as message 1586, so this route and the permission result path
                // reach the same camera check.
                case MSG_SCAN_VIDEO:
                    uiHandler.sendEmptyMessage(1586);
                    break;
                // Blocks the camera with a toast when the selection already holds maxCount items;
                // for example, with maxCount 9 and 9 selected, the toast shows and the camera
                // stays closed, while 8 selected opens it.
                case 1586:
                    // 已选满时提示，否则打开相机
                    if (null != photoAdapter.getSelectedFiles() && photoAdapter.getSelectedFiles().size() > 0) {
                        if (photoAdapter.getSelectedFiles().size() >= maxCount) {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.add_image_tips, maxCount + ""), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    PhotoPicker.getInstance().openCamera(NewPhotoActivity.this);
                    break;
                // Order matters: bindGallery creates photoAdapter first, showFolderPopup may
                // replace it when videos are shown first, and updateCommitButton then reads the
                // selection count from the adapter in place.
                case MSG_LOAD_FINISHED:
                    bindGallery();
                    showFolderPopup();
                    updateCommitButton();
                    loadingDialog.dismiss();
                    break;
                // The viewer gets the whole video list through the picker singleton plus the
                // tapped entry's position; indexOf gives -1 if the entry is not in videoFiles.
                case MSG_VIEW_VIDEO:
                    Intent intent = new Intent(NewPhotoActivity.this, NewViewVideoActivity.class);
                    PhotoPicker.getInstance().videoList = videoFiles;
                    FileEntity v = (FileEntity) msg.obj;
                    intent.putExtra("position", videoFiles.indexOf(v));
                    intent.putExtra("VIDEO_MAX_SIZE", videoMaxSize);
                    startActivityForResult(intent, MSG_VIEW_VIDEO);
                    break;
            }
        }
    };
    public HashMap<String, List<FileEntity>> dirFilesMap = new HashMap<>();

    /**
     * Bus subscriber; the activity is registered in initAfterPermission and unregistered in
     * onDestroy.
     */
    public void onEvent(PhotoCommitEvent e) {
        commitSelection();
    }

    @Override
    public void setAppTheme() {
        setStatusBarIconDark(false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        setSlideBack(new SwipePanel.OnFullSwipeListener() {
            @Override
            public void onFullSwipe(SwipePanel contentView, int state) {
                contentView.close(true);
                onBackPressed();
            }
        });

        // Three paths: permission already held loads at once; a requestable permission asks the
        // system; otherwise an explanation dialog decides between cancelling the picker and asking
        // again.
        if (PermissionUtil.hasStoragePermission(this)) {
            initAfterPermission();
        } else if (PermissionUtil.canRequestStoragePermission(this)) {
            requestStoragePermission();
        } else {
            final StoragePermissionDialog dialog = new StoragePermissionDialog(this, PhotoPicker.getInstance().permissionTips);
            dialog.show();
            dialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Cancelling tells the picker's result callback, if one is set, before
                    // closing, so the caller is not left waiting.
                    if (null != PhotoPicker.getInstance().resultCallback) {
                        PhotoPicker.getInstance().resultCallback.cancel();
                    }
                    NewPhotoActivity.this.finish();
                }
            });
            dialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    requestStoragePermission();
                }
            });
        }
    }

    /**
     * Reached from init or from a full grant in requestStoragePermission; the isRegistered check
     * keeps a repeat call from registering twice. initView must run before bindListeners because
     * it assigns dirNameButton and bottomLayout, which the listeners use.
     */
    private void initAfterPermission() {
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        initView();
        bindListeners();
        loadMedia();
    }

    private void bindListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // folderPopup is built by showFolderPopup once loading finishes; it drops down under the
        // bottom bar.
        dirNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                folderPopup.setAnimationStyle(R.style.dir_popupwindow_anim);
                folderPopup.showAsDropDown(bottomLayout, 0, 0);
                onPopupShown();
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitSelection();
            }
        });
        // The fast-click guard keeps a double tap from opening the edit list twice.
        tv_yulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("aa", "预览点击事件");
                if (ClickUtil.isFastClick()) {
                    return;
                }
                NewEditPicListActivity.naveToActivity(mContext);
            }
        });
        // Flips PhotoPicker's compressImage flag; the icon is inverted, so compressImage true
        // shows the unselected "original" icon.
        ll_orginal_pic.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                PhotoPicker.getInstance().compressImage = !PhotoPicker.getInstance().compressImage;
                if (PhotoPicker.getInstance().compressImage) {
                    iv_show_orginal.setImageResource(R.mipmap.picture_unselected);
                } else {
                    iv_show_orginal.setImageResource(R.mipmap.pictures_selected);
                    // Only when the first selected entry is an image (type 0), every selected file
                    // is compared with the configured limit in MB; a limit of 10 gives 10 × 1024 ×
                    // 1024 = 10485760 bytes, and any larger file triggers one toast.
                    if (PhotoPicker.getInstance().selectedList.size() > 0 && PhotoPicker.getInstance().selectedList.get(0).getType() == 0) {
                        boolean isbigger = false;
                        for (FileEntity fl : PhotoPicker.getInstance().selectedList) {
                            if (fl.getSize() > (int) (ConfigManager.getInstance().getOriginalImageMaxSize() * 1024.0F * 1024.0F)) {
                                isbigger = true;
                            }
                        }
                        if (isbigger) {
                            Toast.makeText(mContext, "原图过大", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });
    }

    /**
     * Copies the picker's options into fields before loadMedia runs, since scanImages reads
     * includeGif, isEditMode and uploadOptions.
     */
    private void initView() {
        // 去除toolbar带来的内边距
        toolbar.setContentInsetsAbsolute(0, 0);

        gridView = (GridView) findViewById(R.id.id_gridView);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_ly);
        dirNameButton = (Button) findViewById(R.id.id_dir_name);
        maxCount = PhotoPicker.getInstance().getMaxSelectCount();
        includeGif = PhotoPicker.getInstance().showGif;
        showCamera = PhotoPicker.getInstance().showCamera;

        videoMaxSize = PhotoPicker.getInstance().videoMaxSize;
        isEditMode = PhotoPicker.getInstance().isEditMode;
        uploadOptions = PhotoPicker.getInstance().uploadOptions;
        if (maxCount == -1) {
            maxCount = 9;
        }
        // Edit mode shows a cancel label as the title; otherwise the title reflects whether videos
        // are mixed in with images.
        if (isEditMode) {
            tv_title.setText("取消");
        } else {
            if (PhotoPicker.getInstance().isImageAndVideo()) {
                tv_title.setText("图片和视频");
            } else {
                tv_title.setText("图片");
            }
        }
        if (PhotoPicker.getInstance().showOriginalOption) {
            ll_orginal_pic.setVisibility(View.VISIBLE);
        } else {
            ll_orginal_pic.setVisibility(View.GONE);
        }

        // Same icon mapping as the toggle in bindListeners: compressImage true means the
        // "original" option looks unselected.
        if (PhotoPicker.getInstance().compressImage) {
            iv_show_orginal.setImageResource(R.mipmap.picture_unselected);
        } else {
            iv_show_orginal.setImageResource(R.mipmap.pictures_selected);

        }
    }


    /**
     * Shared by the commit button, the bus event and onActivityResult. With needCrop and exactly
     * one selected item, control goes to the crop screen; with 0 or 2 or more, the picker
     * completes directly.
     */
    public final void commitSelection() {
        if (ClickUtil.isFastClick()) return;
        if (PhotoPicker.getInstance().needCrop && PhotoPicker.getInstance().selectedList.size() == 1)//单选、并且是单图、裁剪
        {
            startActivity(new Intent(mContext, NewCropImageActivity.class));
        } else {
            com.qianfanyun.base.util.ActionLogger.getInstance().record("相册选择图片完成,点击了完成按钮");
            PhotoPicker.getInstance().complete();
        }

    }

    /**
     * Runs on the main thread after scanning. It sets folder 0's cover or video flag and count,
     * then builds the grid over allFiles with the picker's selection.
     */
    public final void bindGallery() {

        if ((imageFiles.isEmpty() || imageCount == 0) && videoFiles.isEmpty()) {
            Toast.makeText(mContext, "未扫描到任何图片", Toast.LENGTH_SHORT).show();
        }

        // When images exist, folder 0 is the all-images folder and its cover is the newest image;
        // when only videos exist, folder 0 is the video folder added by scanVideos.
        if (!imageFiles.isEmpty()) {
            folders.get(0).setFirstImgPath(imageFiles.get(0).getPath());
            folders.get(0).setVideo(false);
        } else if (!videoFiles.isEmpty()) {
            folders.get(0).setVideo(true);
            folders.get(0).setCount(videoFiles.size());
        }

        LogUtil.e("data2View", "mImgs.size==>" + imagePaths.size());
        LogUtil.e("data2View", "allpicSize==>" + imageCount);
        selectedFiles = PhotoPicker.getInstance().selectedList;
        // The "allimgs" tag marks the merged list; setImageFiles also gives the adapter the
        // image-only list.
        photoAdapter = new PhotoGridAdapter(this, allFiles, "allimgs", selectedFiles, uiHandler, this, maxCount, showCamera);
        photoAdapter.setImageFiles(imageFiles);
        gridView.setAdapter(photoAdapter);
        if (folders.size() > 0) {
            dirNameButton.setText("" + folders.get(0).getName());
        }
    }

    /**
     * 加载所有media
     */
    public final void loadMedia() {
        // Without mounted external storage nothing is scanned, no loading dialog appears and
        // MSG_LOAD_FINISHED is never sent.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(mContext, "当前存储卡不可用!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Dismissed by the MSG_LOAD_FINISHED handler or by the scan error Runnables.
        loadingDialog = ProgressDialog.show(this, null, "正在加载...");
        // Images must be scanned before videos: scanVideos inserts its folder after the all-images
        // folder and re-sorts allFiles after images are in it.
        new Thread() {

            @Override
            public void run() {
                if (PhotoPicker.getInstance().isOnlyVideo()) {
                    scanVideos();
                } else {
                    if (PhotoPicker.getInstance().isOnlyImage()) {
                        scanImages();
                    } else {
                        scanImages();
                        scanVideos();
                    }
                }
                uiHandler.sendEmptyMessage(MSG_LOAD_FINISHED);
            }
        }.start();
    }

    /**
     * Creates the popup over the scanned folders; choosing a folder builds a new adapter over that
     * folder's list, with the same shared selection, and swaps it into the grid.
     */
    public final void showFolderPopup() {
        folderPopup = new FolderPopupWindow(this, folders);
        folderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPopupDismissed();
            }
        });
        folderPopup.setOnFolderSelectListener(new FolderPopupWindow.OnFolderSelectListener() {

            @Override
            public void onFolderSelected(FolderBean folder) {
                // The all-images entry shows allFiles, which also holds videos when both kinds
                // were scanned.
                if (folder.getName().equals("所有图片")) {
                    photoAdapter = new PhotoGridAdapter(NewPhotoActivity.this, allFiles, "allimgs", selectedFiles, uiHandler, NewPhotoActivity.this, maxCount, showCamera);
                    photoAdapter.setImageFiles(imageFiles);
                } else if (folder.getName().equals("所有视频")) {
                    photoAdapter = new PhotoGridAdapter(NewPhotoActivity.this, videoFiles, "allimgs", selectedFiles, uiHandler, NewPhotoActivity.this, maxCount, showCamera);
                } else {

                    // Directory folders read their list from dirFilesMap, keyed by the absolute
                    // parent path set on the folder in scanImages.
                    List<FileEntity> data = dirFilesMap.get(folder.getDir());
                    photoAdapter = new PhotoGridAdapter(NewPhotoActivity.this, data, folder.getDir(), selectedFiles, uiHandler, NewPhotoActivity.this, maxCount, showCamera);
                }
                gridView.setAdapter(photoAdapter);

                dirNameButton.setText("" + folder.getName());
                folderPopup.dismiss();

            }
        });
        // When the picker does not put images first, the grid starts on the all-videos folder if
        // it exists.
        if (!PhotoPicker.getInstance().showImageFirst) {
            for (FolderBean folderBean : folders) {
                if ("所有视频".equals(folderBean.getName())) {
                    photoAdapter = new PhotoGridAdapter(this, videoFiles, "allimgs", selectedFiles, uiHandler, this, maxCount, showCamera);

                    gridView.setAdapter(photoAdapter);
                    dirNameButton.setText("" + folderBean.getName());
                }
            }

        }
    }

    /**
     * Case-insensitive suffix test; "png" is matched without a leading dot, so any path ending in
     * those letters passes.
     */
    public final boolean isImageFile(String path) {
        String item = path.toLowerCase();
        return (item.endsWith(".jpg") || item.endsWith(".jpeg") || item.endsWith("png") || item.endsWith(".gif") || item.endsWith(".heic"));
    }

    public final void onPopupShown() {

    }

    public final void onPopupDismissed() {

    }

    /**
     * 扫描图片
     */
    public final void scanImages() {


        // Clearing only the directory map means the lists and folders filled earlier are kept;
        // each scan relies on running once per activity.
        dirFilesMap.clear();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = getContentResolver();

        Cursor cursor = null;
        try {

            String[] mimes = new String[0];

            // In edit mode, picture format 0 excludes GIF, 1 allows all types, 2 allows GIF only,
            // and other values allow all; when uploadOptions is null the argument array stays
            // empty.
            if (isEditMode) {
                if (uploadOptions != null) {
                    switch (uploadOptions.getPicFormat()) {
                        case 0:
                            mimes = IMAGE_MIMES_NO_GIF;
                            break;

                        case 1:
                            mimes = ALL_IMAGE_MIMES;
                            break;

                        case 2:
                            mimes = GIF_MIMES;
                            break;

                        default:
                            mimes = ALL_IMAGE_MIMES;
                            break;
                    }
                }
            } else {
                if (!includeGif) {//去掉gif

                    mimes = IMAGE_MIMES_NO_GIF;

                } else {
                    mimes = ALL_IMAGE_MIMES;
                }
            }


            // Sorted by DATE_MODIFIED ascending (the default order), so the list is reversed after
            // the loop to put the newest first.
            cursor = cr.query(contentUri, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns._ID, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.HEIGHT}, "mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=?", mimes, MediaStore.Images.Media.DATE_MODIFIED);

        } catch (SecurityException e) {
            errorHandler.post(new Runnable() {

                @Override
                public void run() {
                    loadingDialog.dismiss();
                    Toast.makeText(mContext, "请检查是否拥有读取SD卡权限", Toast.LENGTH_SHORT).show();
                    NewPhotoActivity.this.finish();
                }
            });
            return;
        }
        // A null cursor finishes the activity, but the loader thread still sends MSG_LOAD_FINISHED
        // afterwards.
        if (cursor == null) {
            finish();
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
            int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
            int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));
            // Rows with an empty path, or a path with no parent directory, are skipped because
            // folders are grouped by parent.
            if (!TextUtils.isEmpty(path)) {

            } else {
                continue;
            }
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (parentFile == null) {
                continue;
            }
            FileEntity data = new FileEntity();
            data.setPath(path);
            data.setWidth(width);
            data.setHeight(height);
            // The content URI is built from the row _ID so the entry can be opened through the
            // resolver, not only by file path.
            Uri uri = ContentUris.withAppendedId(contentUri, cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
            data.setUriString(uri.toString());
            data.setDateModified(date);
            data.setType(0);
            data.setSize(size);
            imageFiles.add(data);
        }

        cursor.close();
        Collections.reverse(imageFiles);

        // allFiles takes the images now; scanVideos adds videos later and re-sorts.
        allFiles.addAll(imageFiles);
        imageCount = imageFiles.size();
        // 设置全部的数据
        FolderBean fb = new FolderBean();
        fb.setName("所有图片");
        fb.setAllFile(imageFiles);
        fb.setCount(imageFiles.size());


        // Grouping keeps the newest-first order, so each directory's first entry becomes its cover
        // image.
        for (FileEntity data : imageFiles) {
            File file = new File(data.getPath());
            String dirPath = file.getParentFile().getAbsolutePath();
            if (dirFilesMap.keySet().contains(dirPath)) {

                dirFilesMap.get(dirPath).add(data);
            } else {
                List<FileEntity> files = new ArrayList<>();
                files.add(data);
                dirFilesMap.put(dirPath, files);
            }
        }
        // HashMap iteration order is unspecified, so directory folders are not in any set order.
        for (String key : dirFilesMap.keySet()) {
            FolderBean folderBean = new FolderBean();
            folderBean.setAllFile(dirFilesMap.get(key));
            folderBean.setCount(dirFilesMap.get(key).size());
            folderBean.setVideo(false);

            folderBean.setDir(key);
            if (dirFilesMap.get(key).size() > 0) {
                folderBean.setFirstImgPath(dirFilesMap.get(key).get(0).getPath());
            }
            folders.add(folderBean);
        }

        // Inserted last at index 0 so the all-images folder comes before every directory folder.
        folders.add(0, fb);
    }

    /**
     * 扫描视频
     */
    public final void scanVideos() {
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns._ID, MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.SIZE, MediaStore.Video.VideoColumns.DATE_MODIFIED};
            // No selection: every video row is read, oldest first, then reversed after the loop.
            cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.VideoColumns.DATE_MODIFIED);
        } catch (Exception e) {
            errorHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    Toast.makeText(mContext, "请检查是否拥有读取SD卡权限", Toast.LENGTH_SHORT).show();
                    NewPhotoActivity.this.finish();
                }
            });
            return;
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED));
                long videoId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
                long videoTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE));

                if (!TextUtils.isEmpty(path)) {

                } else {
                    continue;
                }
                File fi = new File(path);
                // File.length() returns 0 for a missing file, so entries whose file is gone or
                // empty are dropped.
                if (fi.length() > 0) {
                    LogUtil.print("video path====>" + path);
                    LogUtil.print("video size====>" + size + " video path====>" + path);
                    FileEntity data = new FileEntity();

                    data.setPath(path);
                    data.setDateModified(date);
                    data.setType(2);
                    data.setVideoId(videoId);
                    data.setDuration(videoTime);
                    data.setSize(size);
                    videoFiles.add(data);
                }
            }
            cursor.close();
        }
        // With no videos, no video folder is added and allFiles keeps the image order.
        if (videoFiles.size() <= 0) {
            return;
        }

        Collections.reverse(videoFiles);
        FolderBean fb = new FolderBean();
        fb.setName("所有视频");
        fb.setAllFile(videoFiles);
        fb.setVideo(true);
        fb.setCount(videoFiles.size());

        allFiles.addAll(videoFiles);
        // 按修改时间倒序排列
        Collections.sort(allFiles, new Comparator<FileEntity>() {

            @Override
            public int compare(FileEntity lhs, FileEntity rhs) {
                Long lng1 = lhs.getDateModified();
                Long lng2 = rhs.getDateModified();
                return -lng1.compareTo(lng2);
            }
        });
        // Index 0 when no image folder exists (video-only mode or no images), otherwise directly
        // after the all-images folder.
        if (folders.isEmpty()) {
            folders.add(0, fb);
        } else {
            folders.add(1, fb);
        }
    }


    /**
     * Asks for the media read permissions, including user-selected access. On permanent denial a
     * settings dialog appears and both of its actions finish the activity; on a partial grant (all
     * false) nothing loads and only the tip is dismissed.
     */
    public final void requestStoragePermission() {
        PermissionTipHelper.INSTANCE.show(PhotoPicker.getInstance().permissionTips);

        PermissionRequester.with(this).permission(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                .request(new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> never, boolean doNotAskGAnyMore) {
                        PermissionTipHelper.INSTANCE.dismiss();
                        if (doNotAskGAnyMore) {
                            PermissionUtil.showPermissionSettingDialog(mContext, 1, "", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    PermissionRequester.startPermissionActivity(NewPhotoActivity.this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED});
                                    NewPhotoActivity.this.finish();
                                    return null;
                                }
                            }, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    NewPhotoActivity.this.finish();
                                    return null;
                                }
                            });
                        } else {
                            NewPhotoActivity.this.finish();
                        }
                    }

                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        if (all) {
                            initAfterPermission();
                        }
                        PermissionTipHelper.INSTANCE.dismiss();
                    }
                });
    }

    /**
     * Unregisters from the bus and releases the adapter; the adapter is null when loading never
     * finished.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        if (photoAdapter != null) {
            photoAdapter.release();
        }
    }

    /**
     * Finishes first, then tells the picker's callback, if present, that selection was cancelled.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (PhotoPicker.getInstance() == null || null == PhotoPicker.getInstance().resultCallback) {
            return;
        }
        PhotoPicker.getInstance().resultCallback.cancel();
    }

    /**
     * An exception while reading the count, such as the adapter not yet being built, leaves num at
     * 0. With 3 selected and maxCount 9 the button reads "完成(3/9)" and is enabled; with 0 both
     * controls are disabled.
     */
    public final void updateCommitButton() {
        int num = 0;
        try {
            num = photoAdapter.getSelectedFiles().size();
        } catch (Exception e) {
        }

        if (num > 0) {
            btn_commit.setEnabled(true);
            tv_yulan.setEnabled(true);
            btn_commit.setText("完成" + "(" + num + "/" + maxCount + ")");
        } else {
            btn_commit.setEnabled(false);
            btn_commit.setText("完成");
            tv_yulan.setEnabled(false);
        }

    }

    /**
     * Like updateCommitButton, but uses the count it is given and also shows it on the edit label,
     * for example "编辑(3)".
     */
    public final void updateCommitText(int num) {
        LogUtil.e("setCommitText", "num==>" + num);
        if (num > 0) {
            tv_yulan.setEnabled(true);
            tv_yulan.setText("编辑" + "(" + num + ")");
            btn_commit.setEnabled(true);
            btn_commit.setText("完成" + "(" + num + "/" + maxCount + ")");
        } else {
            btn_commit.setEnabled(false);
            tv_yulan.setEnabled(false);
            tv_yulan.setText("编辑");
            btn_commit.setText("完成");
        }
    }

    /**
     * For request code 125 only the first result is checked; a grant re-enters the camera path
     * through message 1586, so the full-selection check still applies.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 125) {
            PermissionTipHelper.INSTANCE.dismiss();
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                uiHandler.sendEmptyMessage(1586);
            } else {
                Toast.makeText(this, "没有权限无法进行操作哦", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("onActivityResult", "收到了onActivityResult\nresultCode==>" + resultCode + "\nrequestCode==>" + requestCode);

        // Every other result code is ignored, so a cancelled child screen leaves the selection and
        // grid as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_FINISH) {
                // 完成图片选择

                setResult(Activity.RESULT_OK, data);
                finish();
            } else if (requestCode == REQUEST_EDIT) {
                try {

                    // The child screen may have changed the picker's list, so the adapter is
                    // pointed at it again and the labels are recounted before any commit.
                    photoAdapter.setSelectedFiles(PhotoPicker.getInstance().selectedList);
                    updateCommitText(PhotoPicker.getInstance().selectedList.size());
                    boolean commit = data.getBooleanExtra("should_commit", true);
                    if (commit) {
                        commitSelection();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == MSG_VIEW_VIDEO) {
                LogUtil.e("onActivityResult", "888");
                // A true "close" extra commits right away; otherwise only the adapter and the
                // labels are refreshed.
                boolean close = data.getBooleanExtra("close", false);


                if (close) {
                    photoAdapter.setSelectedFiles(PhotoPicker.getInstance().selectedList);
                    commitSelection();
                } else {

                    updateCommitText(PhotoPicker.getInstance().selectedList.size());
                    photoAdapter.setSelectedFiles(PhotoPicker.getInstance().selectedList);
                }


            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every return to the foreground so the original-image toggle matches the
        // picker's current flags.
        if (PhotoPicker.getInstance().showOriginalOption) {
            ll_orginal_pic.setVisibility(View.VISIBLE);
        } else {
            ll_orginal_pic.setVisibility(View.GONE);
        }

        if (PhotoPicker.getInstance().compressImage) {
            iv_show_orginal.setImageResource(R.mipmap.picture_unselected);
        } else {
            iv_show_orginal.setImageResource(R.mipmap.pictures_selected);

        }
    }
}
