/*
 * Lets a logged-in user edit a dating profile: a strip of photos or videos, body and background
 * fields, wished-for partner fields, a declaration, an audio clip, tags, a remark and the avatar.
 * loadUserData fills editInfo from the server, and saveOriginalInfo copies it into savedInfo so
 * that hasChanges can compare the current edits with the loaded state when the user leaves. Edits
 * come back through the app bus as SelectionEvent objects keyed by a type number, and onEvent
 * writes each one into both the views and editInfo. Saving runs validateAndSave, then an optional
 * avatar upload answered by UploadAvatarEvent, then uploadLocalPhotos, then a 500 ms poll in
 * checkUploadFinished until every photo has a key, and finally submitEditInfo. photoList is shared
 * with the adapter and usually starts with an "ADD" tile, which the counting code subtracts.
 */
package com.pelmevex.app56599.activity.My;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.My.wallet.AddressProvinceActivity;
import com.pelmevex.app56599.activity.Pai.PaiPublishActivity;
import com.pelmevex.app56599.activity.adapter.PhotosAdapter;
import com.pelmevex.app56599.activity.adapter.TagsAdapter;
import com.pelmevex.app56599.activity.helper.MyItemTouchCallback;
import com.pelmevex.app56599.activity.helper.OnRecyclerItemClickListener;
import com.pelmevex.app56599.entity.my.BasicInfoEntity;
import com.pelmevex.app56599.js.system.SystemCookieUtil;
import com.pelmevex.app56599.service.UpLoadService;
import com.pelmevex.app56599.util.AvatarUtil;
import com.pelmevex.app56599.util.KeyboardHelper;
import com.pelmevex.app56599.wedgit.AutoLineFeedLayoutManager;
import com.pelmevex.app56599.wedgit.dialog.PickerDialog;
import com.pelmevex.app56599.wedgit.dialog.MakeFriendsPayDialog;
import com.pelmevex.app56599.wedgit.ListChoiceDialog;
import com.pelmevex.app56599.wedgit.OptionPickerDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.event.pai.PaiFriendRefreshEvent;
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent;
import com.qianfanyun.base.entity.my.AudioInfoEntity;
import com.qianfanyun.base.entity.my.EditInfoEntity;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.entity.my.PhotoBackData;
import com.qianfanyun.base.entity.my.PhotoBackEntity;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity;
import com.qianfanyun.base.entity.my.TagsData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionUtil;
import com.qianfanyun.base.util.ImageHelper;
import com.qianfanyun.base.util.CameraUtils;
import com.qianfanyun.base.util.FileHelper;
import com.qianfanyun.base.util.RequestLoader;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtil;
import com.wangjing.utilslibrary.ThreadHelper;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.UrlUtil;
import com.wangjing.utilslibrary.video.VideoUtils;
import com.wangjing.utilslibrary.ViewUtil;

import user.UserManager;
import api.ArticleApi;
import avatarevents.AvatarChangedEvent;
import avatarevents.UploadAvatarEvent;
import cache.CacheHelper;
import callback.ResponseCallback;
import callback.StringCallback;
import constants.StoragePaths;
import db.UserDataStore;
import dateutil.DateUtil;
import dialog.LoadingDialogs;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import event.SelectionEvent;
import imageutil.GifChecker;
import imageutil.ImageProcessor;
import imageutil.UrlHelper;
import config.ConfigManager;
import http.HttpManager;
import prefs.SharedPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import picker.PhotoPickCallback;
import picker.PhotoPicker;

import retrofit2.Call;

import userevents.ProfileUpdatedEvent;
import userevents.UserDataChangeNotifyEvent;
import userevents.UserInfoChangedEvent;

public class EditPersonInfoActivity extends BaseActivity implements MyItemTouchCallback.DragListener {

    public static final String CONST_ADD = "ADD";

    public static final int REQUEST_CODE_OPEN_CAMERA = 1401;

    /**
     * Background drawables for tags, paired by index with LABEL_TEXT_COLORS. Tag i takes entry i %
     * 4 of both arrays, so the fifth tag (index 4) reuses the first pair and index 6 takes the
     * third.
     */
    public static final int[] LABEL_BACKGROUNDS = {R.drawable.label_selected_fffa9a9,
            R.drawable.label_selected_15bfff,
            R.drawable.label_selected_50d165,
            R.drawable.label_selected_ff961b};

    public static final int[] LABEL_TEXT_COLORS = {R.color.color_ffa9a9, R.color.color_15bfff,
            R.color.color_50d165, R.color.color_ff961b};

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.tv_preview_ablum)
    TextView tvPreview;

    @BindView(R.id.rl_stature)
    RelativeLayout rl_stature;

    @BindView(R.id.tv_stature)
    TextView tv_stature;

    @BindView(R.id.rl_weight)
    RelativeLayout rl_weight;

    @BindView(R.id.tv_value_profile_percent)
    TextView tv_value_profile_percent;

    @BindView(R.id.tv_weight)
    TextView tv_weight;

    @BindView(R.id.rl_declaration)
    RelativeLayout rl_declaration;

    @BindView(R.id.tv_description_content)
    TextView tv_description_content;

    @BindView(R.id.rl_birthday)
    RelativeLayout rl_birthday;

    @BindView(R.id.rl_gender)
    RelativeLayout rl_gender;

    @BindView(R.id.tv_gender)
    TextView tv_gender;

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;

    @BindView(R.id.tv_constellation)
    TextView tv_constellation;

    @BindView(R.id.rl_settlements)
    RelativeLayout rl_settlements;

    @BindView(R.id.tv_settlements)
    TextView tv_settlements;

    @BindView(R.id.rl_education)
    RelativeLayout rl_education;

    @BindView(R.id.tv_education)
    TextView tv_education;

    @BindView(R.id.rl_profession)
    RelativeLayout rl_profession;

    @BindView(R.id.tv_profession)
    TextView tv_profession;

    @BindView(R.id.rl_income)
    RelativeLayout rl_income;

    @BindView(R.id.tv_audio)
    TextView tv_audio;

    @BindView(R.id.tv_income)
    TextView tv_income;

    @BindView(R.id.rl_addr)
    RelativeLayout rl_addr;

    @BindView(R.id.tv_addr)
    TextView tv_addr;

    @BindView(R.id.rl_car)
    RelativeLayout rl_car;

    @BindView(R.id.tv_car)
    TextView tv_car;

    @BindView(R.id.rl_feeling)
    RelativeLayout rl_feeling;

    @BindView(R.id.tv_feeling)
    TextView tv_feeling;

    @BindView(R.id.rl_hope)
    RelativeLayout rl_hope;

    @BindView(R.id.tv_hope)
    TextView tv_hope;

    @BindView(R.id.rl_root)
    RelativeLayout rootView;

    @BindView(R.id.ll_save)
    LinearLayout ll_save;

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.rl_photo_tips)
    FrameLayout rl_photo_tips;

    @BindView(R.id.view_percent)
    View view_percent;

    @BindView(R.id.tv_check_text)
    TextView tv_check_text;

    @BindView(R.id.fl_sync_avatar)
    FrameLayout fl_sync_avatar;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.img_head)
    ImageView img_head;

    @BindView(R.id.tv_label)
    TextView tv_label;

    @BindView(R.id.lab_tags)
    RecyclerView lab_tags;

    @BindView(R.id.iv_sync_select)
    ImageView iv_sync_select;

    @BindView(R.id.iv_sync_unselect)
    ImageView iv_sync_unselect;

    @BindView(R.id.sv_con)
    ScrollView scrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bakinfo)
    EditText tv_bakinfo;
    @BindView(R.id.iv_dec_status)
    ImageView iv_dec_status;
    @BindView(R.id.iv_video_status)
    ImageView iv_video_status;
    @BindView(R.id.tv_fage)
    TextView tv_fage;
    @BindView(R.id.tv_fheight)
    TextView tv_fheight;
    @BindView(R.id.tv_fincome)
    TextView tv_fincome;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.ll_set_header)
    LinearLayout ll_set_header;
    @BindView(R.id.rl_friends_age)
    RelativeLayout rl_friends_age;
    @BindView(R.id.rl_friends_height)
    RelativeLayout rl_friends_height;
    @BindView(R.id.rl_income_friends)
    RelativeLayout rl_income_friends;
    @BindView(R.id.tv_commit1)
    TextView tv_commit1;

    /**
     * Backing list of the photo strip, shared by reference with photosAdapter and
     * MyItemTouchCallback. Index 0 holds the CONST_ADD tile while more photos may be added. Local
     * picks are stored with type 0 and server photos with type 1.
     */
    public List<PhotoInfoEntity> photoList;
    public PhotosAdapter photosAdapter;
    public TagsAdapter tagsAdapter;

    /**
     * Ids of removed server photos, each followed by a comma (for example "12,15,"). The whole
     * string is copied into editInfo as photo_del_ids after every deletion event.
     */
    public StringBuilder deletedIds;
    public String[] statureOptions;
    public String[] weightOptions;
    public String[] educationOptions;
    public String[] professionOptions;
    public String[] incomeOptions;
    public String[] houseOptions;
    public String[] carOptions;
    public String[] feelingOptions;
    /**
     * Current edits that submitEditInfo sends. Every picker result, remark change and photo event
     * is written here.
     */
    public EditInfoEntity editInfo;
    /**
     * Snapshot of editInfo taken by saveOriginalInfo once a load succeeds. hasChanges and
     * submitEditInfo compare against it.
     */
    public EditInfoEntity savedInfo;
    public ListChoiceDialog optionPicker;
    public OptionPickerDialog optionDialog;
    public boolean pendingSync = false;
    public RequestLoader<PhotoBackEntity> photoBackLoader;
    public RequestLoader<ResultUploadAvatarEntity> avatarUploader;
    public List<FileEntity> fileList;
    public ProgressDialog loadingDialog;
    public PickerDialog pickerDialog;
    public MakeFriendsData.UserInfoStatus userStatus;
    /**
     * How the screen was entered, read in initView. After a successful save, values 1, 2 and 3
     * close the screen.
     */
    public int enterType;
    public MakeFriendsData makeFriendsData;
    public int previewMode = 1;
    public boolean addPhotoPending = false;
    public List<PhotoInfoEntity> serverPhotos;
    public List<String> nicknameOptions;
    public String videoPath = null;
    public UserDataEntity userData;
    /**
     * Server photos that may be chosen as the dating avatar: a status other than 0 and 2, no video
     * URL, and not a local video. The list is refilled on each successful load.
     */
    public List<PhotoInfoEntity> verifiedPhotos = new ArrayList<>();
    /**
     * Option lists from the server's list_options, keyed by name such as "gender", "job" or
     * "want_age". A name the server did not send yields null, which showOptionPicker ignores.
     */
    public Map<String, List<MakeFriendsData.OptionsEntity>> optionsMap = new HashMap<>();
    /**
     * Holds 1 while the sync-avatar checkbox is ticked and 0 otherwise. The visibility of
     * iv_sync_select holds the same state, and editInfo receives every change.
     */
    public int syncAvatar;
    /**
     * Upper bound on photos in the strip. loadUserData sets 24 when is_meet_vip is 1 and 12
     * otherwise, and RewardSuccessEvent raises it to 24.
     */
    public int maxPhotos = 24;
    /**
     * Path of the JPEG frame that extractVideoCover cuts from a video. The file is deleted once
     * the avatar upload is confirmed.
     */
    public String coverPath;
    /**
     * Read from the launching intent. When true, a successful save posts one PaiFriendRefreshEvent
     * and then clears the flag.
     */
    public boolean needRefreshPai;
    public PhotoBackData videoBackData;
    public String videoSuffix;
    public String packageName;

    /**
     * Handler created with the activity on the main thread and also handed to PhotosAdapter. It
     * overrides dispatchMessage and calls super first, so its switch runs for every message: 1
     * re-runs the upload check, 3 swaps a compressed video into its tile, and 4 refreshes the
     * strip after local photos are added.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    checkUploadFinished();
                    break;
                case 3:
                    String COMPRESS_VIDEO_PATH = msg.getData().getString("COMPRESS_VIDEO_PATH");
                    String COMPRESS_VIDEO_NAME = msg.getData().getString("COMPRESS_VIDEO_NAME");
                    // Message 3 carries the compressed file's path and name in its data bundle.
                    // Each local entry's file name has ".mp4" replaced by videoSuffix before
                    // comparing, so "/a/clip.mp4" becomes "clip" plus that suffix. The first match
                    // takes the new path and its measured width and height.
                    int position = -1;
                    for (int i = 0; i < photoList.size(); i++) {
                        PhotoInfoEntity systemMediaEntity = photoList.get(i);
                        String photoUrl = systemMediaEntity.getUrl();
                        String loaclUrl = systemMediaEntity.getLoaclUrl();
                        if (systemMediaEntity.getType() == 0 && !CONST_ADD.equals(photoUrl)) {
                            String name = loaclUrl.substring(loaclUrl.lastIndexOf("/") + 1).replace(".mp4", videoSuffix);
                            if (name.equals(COMPRESS_VIDEO_NAME)) {
                                position = i;
                                systemMediaEntity.setLoaclUrl(COMPRESS_VIDEO_PATH);
                                Pair<Integer, Integer> pair = VideoUtils.getVideoSize(COMPRESS_VIDEO_PATH);
                                systemMediaEntity.setWidth(pair.first);
                                systemMediaEntity.setHeight(pair.second);
                                break;
                            }
                        }
                    }
                    // Only the changed tile is rebound. Nothing happens when no name matched.
                    if (position != -1) {
                        photosAdapter.notifyItemChanged(position);
                    }
                    break;
                case 4:
                    // With the tile at index 0 and 24 photos the list has 25 entries. Removing
                    // index 0 drops the tile, so a full strip offers no further adding.
                    if (photoList.size() > 24) {
                        photoList.remove(0);
                    }
                    // ll_set_header is shown here only while open_meet_app is 0; loadUserData
                    // hides it in the other case.
                    if (makeFriendsData != null && makeFriendsData.getOpen_meet_app() == 0) {
                        ll_set_header.setVisibility(View.VISIBLE);
                    }
                    photosAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Order matters here. Views are bound before anything touches them, and the bus registration
     * is guarded so that a repeated init does not register twice. initView must run before
     * resetProfile because it creates editInfo, photoList and the adapters that the load fills.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_person_info);
        setSlideBack();
        ButterKnife.bind(this);

        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }

        if (mLoadingView != null) {
            mLoadingView.showLoading(true);
        }

        loadingDialog = LoadingDialogs.create(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("资料上传中...");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        initView();
        setListener();

        // Without a login, the failure view is shown and tapping it opens LoginActivity. onResume
        // reloads the profile once the failure view is up and the user has logged in.
        if (UserManager.getInstance().isLogin()) {
            resetProfile();
        } else {
            mLoadingView.showFailed(1122);
            mLoadingView.setOnFailedClickListener(view -> {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            });
        }
    }

    /**
     * Shows the cached birthday before the server answers and unticks sync-avatar both on screen
     * and in editInfo. It then re-enables the save row and starts loadUserData, whose result may
     * tick the box again.
     */
    private void resetProfile() {
        fillBirthdayFromUser();
        syncAvatar = 0;
        iv_sync_select.setVisibility(View.GONE);
        tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        editInfo.setSync_avatar(syncAvatar);
        ll_save.setClickable(true);
        loadUserData();
    }

    /**
     * Reads the fixed option arrays and works out how the screen was entered. It then creates the
     * edit state, the photo strip holding only the add tile, the two request loaders and the tag
     * list.
     */
    private void initView() {
        Resources res = mContext.getResources();
        statureOptions = res.getStringArray(R.array.stature);
        weightOptions = res.getStringArray(R.array.weight);
        educationOptions = res.getStringArray(R.array.education);
        professionOptions = res.getStringArray(R.array.profession);
        incomeOptions = res.getStringArray(R.array.income);
        houseOptions = res.getStringArray(R.array.house);
        carOptions = res.getStringArray(R.array.car);
        feelingOptions = res.getStringArray(R.array.feeling);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // A deep link reads the query parameters "entertype" (2 when missing or empty) and
                // "refresh" (true when missing). A normal intent reads the extras "type" (0 by
                // default) and "refresh" (false by default). A non-numeric entertype throws, is
                // caught, and leaves enterType at 0.
                if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                    Uri uri = this.getIntent().getData();
                    if (uri != null) {
                        String type = uri.getQueryParameter("entertype");
                        needRefreshPai = uri.getBooleanQueryParameter("refresh", true);
                        if (!TextUtils.isEmpty(type)) {
                            enterType = Integer.parseInt(type);
                        } else {
                            enterType = 2;
                        }
                    }
                } else {
                    enterType = intent.getIntExtra("type", 0);
                    needRefreshPai = intent.getBooleanExtra("refresh", false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.info("enterType-->" + enterType + "  isNeedToRefreshPaiFrend-->" + needRefreshPai);
        deletedIds = new StringBuilder();
        pickerDialog = new PickerDialog(this);
        editInfo = new EditInfoEntity();
        savedInfo = new EditInfoEntity();
        photoList = new ArrayList<>();
        // The strip begins with just the add tile. The adapter gets the screen width in pixels and
        // uiHandler.
        PhotoInfoEntity photoInfoEntity = new PhotoInfoEntity();
        photoInfoEntity.setUrl(CONST_ADD);
        photoList.add(0, photoInfoEntity);
        int imageWidth = getResources().getDisplayMetrics().widthPixels;
        photosAdapter = new PhotosAdapter(R.layout.item_photos, imageWidth, photoList, uiHandler);
        rv_content.setAdapter(photosAdapter);
        rv_content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoBackLoader = new RequestLoader<>();
        avatarUploader = new RequestLoader<>();
        fileList = new ArrayList<>();
        setUniversalTitle(tvTitle);
        ViewUtil.setCornerBackground(rl_photo_tips, Color.parseColor("#E5E5E5"), DensityUtil.dp2px(mContext, 6.0F));
        tagsAdapter = new TagsAdapter(mContext);
        lab_tags.setAdapter(tagsAdapter);
        lab_tags.setLayoutManager(new AutoLineFeedLayoutManager());
    }

    /**
     * Routes each row tap. Option rows pass a code to the picker that matches the case of
     * onEvent(SelectionEvent) storing that field: gender 17, education 3, job 4, income 5, house
     * 6, car 7, marital status 8, wished gender 9, wished age 20, wished height 21 and wished
     * income 22. The array pickers use 1 for height and 2 for weight.
     */
    @OnClick({R.id.ll_audio, R.id.rl_declaration, R.id.rl_birthday,
            R.id.rl_settlements, R.id.rl_feeling, R.id.rl_stature, R.id.rl_weight, R.id.rl_education,
            R.id.rl_profession, R.id.rl_income, R.id.rl_addr, R.id.rl_car, R.id.rl_hope, R.id.ll_save, R.id.rl_finish,
            R.id.fl_sync_avatar, R.id.tv_check_text, R.id.tv_label, R.id.tv_preview_ablum, R.id.rl_nick, R.id.img_head,
            R.id.rl_gender, R.id.rl_friends_age, R.id.rl_friends_height, R.id.rl_income_friends
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_sync_avatar:
            case R.id.tv_check_text:
                // The visibility of iv_sync_select is the toggle state. Hidden means unticked, so
                // a tap ticks it with value 1 and a second tap clears it back to 0.
                if (iv_sync_select.getVisibility() == View.GONE) {
                    iv_sync_select.setVisibility(View.VISIBLE);
                    syncAvatar = 1;
                    tv_check_text.setTextColor(getResources().getColor(R.color.color_507daf));
                } else {
                    syncAvatar = 0;
                    iv_sync_select.setVisibility(View.GONE);
                    tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                }
                editInfo.setSync_avatar(syncAvatar);
                break;
            case R.id.img_head:
                // Needs makeFriendsData from a finished load. With open_meet_app 0, the avatar row
                // opens PersonDetailActivity. Otherwise the user picks a dating avatar from
                // verifiedPhotos, with the current meet_avatar passed as "key" when it is set; the
                // choice comes back as event 24.
                if (makeFriendsData.getOpen_meet_app() == 0) {
                    Intent intent = new Intent(EditPersonInfoActivity.this, PersonDetailActivity.class);
                    intent.putExtra("detail", 2);
                    startActivity(intent);
                } else {
                    if (photosAdapter.getPhotoList().size() < 1) {
                        Toast.makeText(mContext, "交友图片为空，不可选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (verifiedPhotos.size() < 1) {
                        Toast.makeText(mContext, "暂无审核通过的交友图片供选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(mContext, DatingalbumActivity.class);
                    intent.putExtra("data", (Serializable) verifiedPhotos);
                    if (!TextUtils.isEmpty(editInfo.getMeet_avatar())) {
                        intent.putExtra("key", editInfo.getMeet_avatar());
                    }
                    intent.putExtra("canDrag", false);
                    intent.putExtra("canSelect", true);
                    intent.putExtra("isAllVisible", true);
                    intent.putExtra("isMySelf", true);
                    startActivity(intent);
                }
                break;
            case R.id.ll_audio:
                openAudioRecord();
                break;
            case R.id.rl_finish:
                confirmDiscard();
                break;
            case R.id.ll_save:
                validateAndSave();
                break;
            case R.id.rl_birthday:
                showBirthdayDialog();
                break;
            case R.id.rl_gender:
                showOptionPicker(optionsMap.get("gender"), 17);
                break;
            case R.id.rl_education:
                showOptionPicker(optionsMap.get("education"), 3);
                break;
            case R.id.rl_profession:
                showOptionPicker(optionsMap.get("job"), 4);
                break;
            case R.id.rl_income:
                showOptionPicker(optionsMap.get("income"), 5);
                break;
            case R.id.rl_addr:
                showOptionPicker(optionsMap.get("house"), 6);
                break;
            case R.id.rl_car:
                showOptionPicker(optionsMap.get("car"), 7);
                break;
            case R.id.rl_hope:
                showOptionPicker(optionsMap.get("want_gender"), 9);
                break;
            case R.id.rl_settlements:
                startActivity(new Intent(mContext, AddressProvinceActivity.class));
                break;
            case R.id.rl_stature:
                // Height and weight come from local string arrays rather than server options, so
                // onEvent parses their numbers out of the chosen text.
                showArrayPicker(R.array.stature, 1);
                break;
            case R.id.rl_weight:
                showArrayPicker(R.array.weight, 2);
                break;
            case R.id.rl_declaration:
                Intent intent = new Intent(this, DeclarationActivity.class);
                intent.putExtra("DECLARATION", tv_description_content.getText().toString());
                startActivity(intent);
                break;
            case R.id.rl_feeling:
                showOptionPicker(optionsMap.get("marital_status"), 8);
                break;
            case R.id.tv_label:
                Intent it = new Intent(this, CharacterTagsActivity.class);
                startActivity(it);
                break;
            case R.id.tv_preview_ablum:
                // Preview shows the adapter's whole list in the album screen, with dragging
                // allowed and selection off. An empty list only shows a toast.
                List<PhotoInfoEntity> list = photosAdapter.getPhotoList();
                if (list == null || list.size() == 0) {
                    Toast.makeText(mContext, "请至少先添加一张图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent4 = new Intent(mContext, DatingalbumActivity.class);
                intent4.putExtra("data", (Serializable) list);
                intent4.putExtra("canDrag", true);
                intent4.putExtra("canSelect", false);
                intent4.putExtra("isAllVisible", true);
                intent4.putExtra("isMySelf", true);
                startActivity(intent4);
                break;
            case R.id.rl_nick:
                // With open_meet_app 1, the dating nickname is edited, and the screen receives the
                // server's recommended names and the current text. Otherwise the account detail
                // screen opens. A new name comes back as event 23.
                if (makeFriendsData.getOpen_meet_app() == 1) {
                    Intent intent3 = new Intent(this, EditDatingNameActivity.class);
                    intent3.putStringArrayListExtra("list", (ArrayList<String>) nicknameOptions);
                    intent3.putExtra("name", tv_name.getText().toString());
                    startActivity(intent3);
                } else {
                    Intent detailIntent = new Intent(EditPersonInfoActivity.this, PersonDetailActivity.class);
                    detailIntent.putExtra("detail", 2);
                    startActivity(detailIntent);
                }
                break;
            case R.id.rl_friends_age:
                showOptionPicker(optionsMap.get("want_age"), 20);
                break;
            case R.id.rl_friends_height:
                showOptionPicker(optionsMap.get("want_height"), 21);
                break;
            case R.id.rl_income_friends:
                showOptionPicker(optionsMap.get("want_income"), 22);
                break;

        }
    }

    @Override
    public void setAppTheme() {
    }

    private void setListener() {
        // Taps on the add tile open the photo picker, and other tiles are ignored here. Long
        // presses do nothing in this listener, because dragging is handled by the ItemTouchHelper
        // below.
        rv_content.addOnItemTouchListener(new OnRecyclerItemClickListener(rv_content) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (CONST_ADD.equals(photoList.get(vh.getLayoutPosition()).getUrl())) {
                    addPhotoPending = false;
                    // The tapped tile is the add tile, so it sits at index 0 and size - 1 counts
                    // the photos. Example: maxPhotos 12 with the tile and 5 photos gives urlCount
                    // 5 and available 7, which becomes the picker's maximum. At 0, a pay dialog
                    // whose callback opens PayMakeFriendsActivity is shown instead of the picker.
                    int urlCount = photoList.size() - 1;
                    int available = maxPhotos - urlCount;
                    if (available == 0) {
                        MakeFriendsPayDialog txDialog = new MakeFriendsPayDialog(mContext, 0, "", integer -> {
                            startActivity(new Intent(mContext, PayMakeFriendsActivity.class));
                            return null;
                        });
                        txDialog.show();
                        return;
                    }
                    PhotoPicker builder = PhotoPicker.create();
                    if (CameraUtils.checkCameraUseMode(CameraConfig.CAMERA_USE_MODE.FRIEND)) {
                        builder.setCameraType(-1);
                    } else {
                        builder.setCameraType(0);
                    }
                    builder.setMaxCount(maxPhotos - urlCount).setNeedCompress(false).setTakeTitle("交友拍摄照片/录制视频").setRecordTitle("交友录制视频").setPublishTitle("交友发布图片/视频").start(new PhotoPickCallback() {
                        @Override
                        public void onResult(List<FileEntity> list) {
                            // Results are handled 500 ms later. If the first file has type 2, only
                            // that one path is added, as a video; otherwise every path is added as
                            // an image.
                            ThreadHelper.getInstance().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (list.size() > 0) {
                                        if (list.get(0).getType() == 2) {
                                            List<String> videoList = new ArrayList<>();
                                            videoList.add(list.get(0).getPath());
                                            addLocalPhotos(videoList, true);
                                        } else {
                                            List<String> imageList = new ArrayList<>();
                                            for (FileEntity entity : list) {
                                                imageList.add(entity.getPath());
                                            }
                                            addLocalPhotos(imageList, false);
                                        }
                                    }
                                }
                            }, 500);

                        }
                    });
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        // A long press drags a tile to reorder the grid; onFinishDrag caches the order.
        new ItemTouchHelper(new MyItemTouchCallback(photosAdapter, photoList, this)).attachToRecyclerView(rv_content);

        KeyboardHelper helper = KeyboardHelper.with(this);
        helper.setListener(new KeyboardHelper.Listener() {
            @Override
            public void onKeyboardShow() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }

            @Override
            public void onKeyboardHide() {
            }
        });

        tv_bakinfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the remark lands in editInfo at once, so hasChanges and
                // submitEditInfo see the latest text without reading the view.
                editInfo.setRemark(s.toString());
            }
        });

    }

    /**
     * 根据配置显示或隐藏资料项
     */
    public final void initMakeFriendsPurview() {
        // Only a flag value of 1 shows a row, and any other value hides it. A null userStatus, as
        // before the first successful load, leaves every row as laid out. Height, gender and the
        // wished-partner rows are not governed here.
        if (userStatus != null) {
            if (userStatus.getConstellation() == 1) {
                tv_constellation.setVisibility(View.VISIBLE);
            } else {
                tv_constellation.setVisibility(View.GONE);
            }
            if (userStatus.getWeight() == 1) {
                rl_weight.setVisibility(View.VISIBLE);
            } else {
                rl_weight.setVisibility(View.GONE);
            }
            if (userStatus.getEducation() == 1) {
                rl_education.setVisibility(View.VISIBLE);
            } else {
                rl_education.setVisibility(View.GONE);
            }
            if (userStatus.getJob() == 1) {
                rl_profession.setVisibility(View.VISIBLE);
            } else {
                rl_profession.setVisibility(View.GONE);
            }
            if (userStatus.getIncome() == 1) {
                rl_income.setVisibility(View.VISIBLE);
            } else {
                rl_income.setVisibility(View.GONE);
            }
            if (userStatus.getHouse() == 1) {
                rl_addr.setVisibility(View.VISIBLE);
            } else {
                rl_addr.setVisibility(View.GONE);
            }
            if (userStatus.getCar() == 1) {
                rl_car.setVisibility(View.VISIBLE);
            } else {
                rl_car.setVisibility(View.GONE);
            }
            if (userStatus.getMarital_status() == 1) {
                rl_feeling.setVisibility(View.VISIBLE);
            } else {
                rl_feeling.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 添加图片
     */
    public final void addLocalPhotos(List<String> paths, boolean isVideo) {
        // On an install where the preference first_enter_edit is still 0, a dialog appears whose
        // callback ticks sync-avatar. The flag is set to 1 right after the dialog is shown, before
        // the user answers, so it appears once. The new entries are added only to photoList;
        // editInfo's photos are rebuilt later, when event 12 reports each finished upload.
        if (SharedPrefs.getInstance().getInt("first_enter_edit", 0) == 0) {
            MakeFriendsPayDialog shenheDialog = new MakeFriendsPayDialog(EditPersonInfoActivity.this, 2, "", integer -> {
                iv_sync_select.setVisibility(View.VISIBLE);
                syncAvatar = 1;
                tv_check_text.setTextColor(getResources().getColor(R.color.color_507daf));
                editInfo.setSync_avatar(syncAvatar);
                return null;
            });
            shenheDialog.show();
            SharedPrefs.getInstance().putInt("first_enter_edit", 1);
        }
        try {
            for (int i = 0; i < paths.size(); i++) {
                PhotoInfoEntity userPhotoEntity = new PhotoInfoEntity();
                userPhotoEntity.setLoaclUrl(paths.get(i));
                userPhotoEntity.setType(0);
                // Sort is the list size at insertion time, tile included. With the tile and 3
                // photos, the next pick gets sort 4 and the one after it 5.
                userPhotoEntity.setSort(photoList.size());
                userPhotoEntity.setLocalVideo(isVideo);
                photoList.add(userPhotoEntity);
            }
            uiHandler.sendEmptyMessage(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出选项选择框
     */
    public final void showOptionPicker(List<MakeFriendsData.OptionsEntity> options, int needCode) {
        // Does nothing for a null or empty list, which is what optionsMap returns before loading
        // or for a name the server did not send.
        if (options != null && options.size() >= 1) {
            optionDialog = new OptionPickerDialog(this, options);
            optionDialog.showForType(needCode);
        }
    }

    /**
     * Builds a single-choice list from a string array resource. The codes used with it, 1 and 2,
     * are the onEvent cases that parse height and weight.
     */
    public final void showArrayPicker(int arrayRes, int needCode) {
        optionPicker = new ListChoiceDialog(this, arrayRes);
        optionPicker.showWithSelection(needCode);
    }

    public final void fillBirthdayFromUser() {
        // Takes the birthday from the cached account data and shows it with its constellation.
        // userData is kept for later fallbacks: the account avatar, the username, the gender, and
        // the birthday restored when a picked date is out of range.
        userData = UserManager.getInstance().getUserDataEntity();
        tv_birthday.setText(userData.getBirthday());
        tv_constellation.setText(DateUtil.getConstellation(userData.getBirthday()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries the load after returning from login, but only when the failure view is showing
        // and the user is now logged in.
        if (mLoadingView != null) {
            if ((mLoadingView.isFailedShowing())) {
                if (UserManager.getInstance().isLogin()) {
                    mLoadingView.dismissLoadingView();
                    resetProfile();
                }
            }
        }
        // Tags come from the app-wide MyApplication.mTags, and at most 10 are shown. With 12 tags
        // the first 10 appear and the add-tag label hides; with 9 tags all of them appear and the
        // label stays.
        if (MyApplication.mTags.size() > 0) {
            lab_tags.setVisibility(View.VISIBLE);
            if (MyApplication.mTags.size() >= 10) {
                tv_label.setVisibility(View.GONE);
                tagsAdapter.setData(MyApplication.mTags.subList(0, 10));
            } else {
                tagsAdapter.setData(MyApplication.mTags);
                tv_label.setVisibility(View.VISIBLE);
            }
        } else {
            lab_tags.setVisibility(View.GONE);
        }
    }

    public final void loadUserData() {
        // Fetches the profile for the current uid. On ret 0 it rebuilds photoList and fills the
        // views and editInfo field by field, then snapshots into savedInfo and applies row
        // visibility. Other ret codes show a failure view that can be tapped to retry.
        HttpManager.getInstance().create(ArticleApi.class)
                .getMakeFriendsInfo(UserManager.getInstance().getUid())
                .enqueue(new ResponseCallback<BaseEntity<MakeFriendsData>>() {
                    @Override
                    public void onSuc(BaseEntity<MakeFriendsData> response) {
                        mLoadingView.dismissLoadingView();
                        try {
                            if (response.getRet() == 0) {
                                // The initial add tile is removed here and re-added after the
                                // server photos, so photo sorts start at 1.
                                photoList.clear();
                                makeFriendsData = response.getData();
                                nicknameOptions = makeFriendsData.getNickname_recommend();
                                userStatus = makeFriendsData.getList_visible();
                                if (makeFriendsData.getIs_meet_vip() == 1) {
                                    maxPhotos = 24;
                                } else {
                                    maxPhotos = 12;
                                }
                                if (makeFriendsData.getProfile_percent() != null) {
                                    // The label caps at "100%", while the bar animates to the raw
                                    // percent of the container width.
                                    int percent = makeFriendsData.getProfile_percent().getPercent_int();
                                    if (percent < 100) {
                                        tv_value_profile_percent.setText(percent + "%");
                                    } else {
                                        tv_value_profile_percent.setText("100%");
                                    }
                                    animateProfilePercent(percent);
                                } else {
                                    tv_value_profile_percent.setText("0%");
                                }
                                // With open_meet_app 1, the dating nickname and meet avatar are
                                // shown and the header row is hidden. Otherwise the account avatar
                                // and username from userData are shown.
                                if (makeFriendsData.getOpen_meet_app() == 1) {
                                    if (!TextUtils.isEmpty(makeFriendsData.getNickname())) {
                                        tv_name.setText(makeFriendsData.getNickname());
                                    }
                                    if (!TextUtils.isEmpty(makeFriendsData.getMeet_avatar())) {
                                        ImageHelper.INSTANCE.loadImage(img_head, makeFriendsData.getMeet_avatar());
                                    }
                                    ll_set_header.setVisibility(View.GONE);
                                } else {
                                    if (!StringUtil.isEmpty(userData.getAvatar())) {
                                        ImageHelper.INSTANCE.loadImage(img_head, "" + userData.getAvatar());
                                    }
                                    tv_name.setText(userData.getUsername());
                                }
                                List<PhotoInfoEntity> list = makeFriendsData.getPhotos();
                                // Server photos are appended to the emptied list, so at this point
                                // index i in photoList is server photo i and gets sort i + 1. Each
                                // photo gets type 1 and normalized URLs, and is added to
                                // editInfo's photos.
                                if (list != null && list.size() > 0) {
                                    serverPhotos = list;
                                    photoList.addAll(list);
                                    if (makeFriendsData.getOpen_meet_app() == 0) {
                                        ll_set_header.setVisibility(View.VISIBLE);
                                    }
                                    verifiedPhotos.clear();
                                    for (int i = 0; i < photoList.size(); i++) {
                                        PhotoInfoEntity pic = photoList.get(i);
                                        int status = pic.getStatus();
                                        // Photos with status 0 or 2 are left out of
                                        // verifiedPhotos, and so are entries with a video URL or
                                        // marked as a local video.
                                        if (status != 0 && status != 2) {
                                            if (StringUtil.isEmpty(pic.getVideo_url()) && !pic.isLocalVideo()) {
                                                verifiedPhotos.add(pic);
                                            }
                                        }
                                        if (!UrlUtil.Companion.isEmpty(pic.getUrl())) {
                                            pic.setUrl(UrlHelper.formatUrl(pic.getUrl()));
                                        }
                                        if (!UrlUtil.Companion.isEmpty(pic.getBig_url())) {
                                            pic.setBig_url(UrlHelper.formatUrl(pic.getBig_url()));
                                        }
                                        pic.setType(1);//1代表服务器返回的图片列表
                                        pic.setSort(i + 1);
                                        editInfo.getPhotos().add(pic);
                                    }
                                    // The add tile returns only when there are fewer than 24
                                    // server photos, so at 24 the strip shows no tile. It is
                                    // inserted after the loop, so the sorts above are unaffected.
                                    if (list.size() < 24) {
                                        PhotoInfoEntity e = new PhotoInfoEntity();
                                        e.setUrl(CONST_ADD);
                                        photoList.add(0, e);
                                    }
                                    photosAdapter.notifyDataSetChanged();
                                } else {
                                    PhotoInfoEntity e = new PhotoInfoEntity();
                                    e.setUrl(CONST_ADD);
                                    photoList.add(0, e);
                                    ll_set_header.setVisibility(View.GONE);
                                    photosAdapter.notifyDataSetChanged();
                                }
                                // Only the values 0 and 1 change the toggle, but editInfo takes
                                // the server value in every case.
                                if (makeFriendsData.getSync_avatar() == 0) {
                                    syncAvatar = 0;
                                    iv_sync_select.setVisibility(View.GONE);
                                    tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                                } else if (makeFriendsData.getSync_avatar() == 1) {
                                    syncAvatar = 1;
                                    iv_sync_select.setVisibility(View.VISIBLE);
                                    tv_check_text.setTextColor(getResources().getColor(R.color.color_ff889b));
                                }
                                editInfo.setSync_avatar(makeFriendsData.getSync_avatar());

                                MakeFriendsData.UserInfo info = makeFriendsData.getList();

                                // The audio is copied into editInfo only when it is present.
                                // Status 2 and status 0 each show their own badge image, and any
                                // other status hides the badge. The declaration below follows the
                                // same rule.
                                if (makeFriendsData.getAudio() != null) {
                                    editInfo.setAudio(makeFriendsData.getAudio());
                                    int status = makeFriendsData.getAudio().getStatus();
                                    if (status == 2) {
                                        iv_video_status.setVisibility(View.VISIBLE);
                                        iv_video_status.setBackgroundResource(R.mipmap.icon_video_no_pass);
                                    } else if (status == 0) {
                                        iv_video_status.setVisibility(View.VISIBLE);
                                        iv_video_status.setBackgroundResource(R.mipmap.icon_video_reviewe);
                                    } else {
                                        iv_video_status.setVisibility(View.GONE);
                                    }
                                }
                                editInfo.setDeclaration(makeFriendsData.getDeclaration());
                                tv_description_content.setText(makeFriendsData.getDeclaration());
                                if (makeFriendsData.getDeclaration_status() == 2) {
                                    iv_dec_status.setVisibility(View.VISIBLE);
                                    iv_dec_status.setBackgroundResource(R.mipmap.icon_video_no_pass);
                                } else if (makeFriendsData.getDeclaration_status() == 0) {
                                    iv_dec_status.setVisibility(View.VISIBLE);
                                    iv_dec_status.setBackgroundResource(R.mipmap.icon_video_reviewe);
                                } else {
                                    iv_dec_status.setVisibility(View.GONE);
                                }

                                // The option map must be filled before the name-to-value lookups
                                // below. If a name is repeated, the options sent last are kept.
                                List<MakeFriendsData.ListOptionsEntity> optionsList = makeFriendsData.getList_options();
                                for (MakeFriendsData.ListOptionsEntity entry : optionsList) {
                                    optionsMap.put(entry.getName(), entry.getOptions());
                                }
                                // The gender text is the dating profile's value or, when that is
                                // empty, the account's. It is then matched by display name against
                                // the gender options to get the numeric value. With no match,
                                // including an empty text, gender becomes -1 and the text is
                                // cleared, which validateAndSave rejects.
                                if (StringUtil.isEmpty(info.getGender())) {
                                    tv_gender.setText(userData.getGender());
                                } else {
                                    tv_gender.setText(info.getGender());
                                }
                                boolean isNeedID = false;
                                for (MakeFriendsData.OptionsEntity entity : optionsMap.get("gender")) {
                                    if (tv_gender.getText().equals(entity.getName())) {
                                        editInfo.setGender(Integer.valueOf(entity.getVal()));
                                        isNeedID = true;
                                    }
                                }
                                if (!isNeedID) {
                                    editInfo.setGender(-1);//选择为保密时的情况
                                    tv_gender.setText("");
                                }
                                // The birthday is shown as text and stored in editInfo as the
                                // number DateUtil.toTimestamp returns. When there is no birthday,
                                // the placeholder text is shown and editInfo keeps its default.
                                if (StringUtil.isEmpty(info.getBirthday())) {
                                    tv_birthday.setText("请选择");
                                    tv_constellation.setText("");
                                } else {
                                    tv_birthday.setText(info.getBirthday());
                                    tv_constellation.setText(DateUtil.getConstellation(info.getBirthday()));
                                    editInfo.setBirthday(Double.valueOf(DateUtil.toTimestamp(info.getBirthday())));
                                }

                                if (StringUtil.isEmpty(info.getHabitation())) {
                                    tv_settlements.setText("请选择");
                                } else {
                                    tv_settlements.setText(info.getHabitation());
                                    editInfo.setHabitation(info.getHabitation());
                                }
                                // The height text carries a CM unit and may end in a below or
                                // above marker. Both are stripped before parsing, so "180CM" gives
                                // 180 and 150CM with the below marker gives 150. The weight block
                                // below does the same with KG, so "55KG" gives 55.
                                if (StringUtil.isEmpty(info.getHeight())) {
                                    tv_stature.setText("请选择");
                                } else {
                                    tv_stature.setText(info.getHeight());
                                    String str2 = info.getHeight();
                                    if (!StringUtil.isEmpty(str2)) {
                                        if (str2.contains("以下")) {
                                            str2 = str2.replace("CM以下", "");
                                        } else if (str2.contains("以上")) {
                                            str2 = str2.replace("CM以上", "");
                                        } else {
                                            str2 = str2.replace("CM", "");
                                        }
                                        editInfo.setHeight(Integer.valueOf(str2));
                                    }
                                }
                                if (StringUtil.isEmpty(info.getWeight())) {
                                    tv_weight.setText("请选择");
                                } else {
                                    tv_weight.setText(info.getWeight());
                                    String str2 = info.getWeight();
                                    if (!StringUtil.isEmpty(str2)) {
                                        if (str2.contains("以下")) {
                                            str2 = str2.replace("KG以下", "");
                                        } else if (str2.contains("以上")) {
                                            str2 = str2.replace("KG以上", "");
                                        } else {
                                            str2 = str2.replace("KG", "");
                                        }
                                        editInfo.setWeight(Integer.valueOf(str2));
                                    }
                                }
                                // Education, job, income, house, car, marital status, wished
                                // gender and the wished-partner fields all follow one pattern. The
                                // server text is shown, and the val of the option whose name
                                // equals that text is stored. Text without a matching option
                                // leaves editInfo's value unchanged.
                                if (StringUtil.isEmpty(info.getEducation())) {
                                    tv_education.setText("请选择");
                                } else {
                                    tv_education.setText(info.getEducation());
                                    String educationStr = info.getEducation();
                                    for (MakeFriendsData.OptionsEntity entity : optionsMap.get("education")) {
                                        if (educationStr.equals(entity.getName())) {
                                            int resId = Integer.valueOf(entity.getVal());
                                            editInfo.setEducation(resId);
                                        }
                                    }
                                }
                                if (StringUtil.isEmpty(info.getJob())) {
                                    tv_profession.setText("请选择");
                                } else {
                                    tv_profession.setText(info.getJob());
                                    String jobStr = info.getJob();
                                    for (MakeFriendsData.OptionsEntity entity : optionsMap.get("job")) {
                                        if (jobStr.equals(entity.getName())) {
                                            int resId = Integer.valueOf(entity.getVal());
                                            editInfo.setJob(resId);
                                        }
                                    }
                                }
                                if (StringUtil.isEmpty(info.getIncome())) {
                                    tv_income.setText("请选择");
                                } else {
                                    tv_income.setText(info.getIncome());
                                    String incomeStr = info.getIncome();
                                    for (MakeFriendsData.OptionsEntity entity : optionsMap.get("income")) {
                                        if (incomeStr.equals(entity.getName())) {
                                            int resId = Integer.valueOf(entity.getVal());
                                            editInfo.setIncome(resId);
                                        }
                                    }
                                }
                                if (StringUtil.isEmpty(info.getHouse())) {
                                    tv_addr.setText("请选择");
                                } else {
                                    tv_addr.setText(info.getHouse());
                                    String houseStr = info.getHouse();
                                    for (MakeFriendsData.OptionsEntity entity : optionsMap.get("house")) {
                                        if (houseStr.equals(entity.getName())) {
                                            int resId = Integer.valueOf(entity.getVal());
                                            editInfo.setHouse(resId);
                                        }
                                    }
                                }
                                if (StringUtil.isEmpty(info.getCar())) {
                                    tv_car.setText("请选择");
                                } else {
                                    tv_car.setText(info.getCar());
                                    String carStr = info.getCar();
                                    for (MakeFriendsData.OptionsEntity entity : optionsMap.get("car")) {
                                        if (carStr.equals(entity.getName())) {
                                            int resId = Integer.valueOf(entity.getVal());
                                            editInfo.setCar(resId);
                                        }
                                    }
                                }
                                if (StringUtil.isEmpty(info.getMarital_status())) {
                                    tv_feeling.setText("请选择");
                                } else {
                                    tv_feeling.setText(info.getMarital_status());
                                    String maritalStr = info.getMarital_status();
                                    for (MakeFriendsData.OptionsEntity entity : optionsMap.get("marital_status")) {
                                        if (maritalStr.equals(entity.getName())) {
                                            int resId = Integer.valueOf(entity.getVal());
                                            editInfo.setMarital_status(resId);
                                        }
                                    }
                                }
                                if (StringUtil.isEmpty(info.getWant_gender())) {
                                    tv_hope.setText("请选择");
                                } else {
                                    tv_hope.setText(info.getWant_gender());
                                    String hopeStr = info.getWant_gender();
                                    for (MakeFriendsData.OptionsEntity entity : optionsMap.get("want_gender")) {
                                        if (hopeStr.equals(entity.getName())) {
                                            int resId = Integer.valueOf(entity.getVal());
                                            editInfo.setWant_gender(resId);
                                        }
                                    }
                                }
                                // Tags get colors by index modulo 4. With 10 or more tags, only
                                // the first 10 are shown and the add-tag label hides.
                                // MyApplication.mTags is seeded only when it is empty, so tags
                                // already held app-wide are kept, and onResume shows that list.
                                if (makeFriendsData.getTags() != null && makeFriendsData.getTags().size() > 0) {
                                    lab_tags.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < makeFriendsData.getTags().size(); i++) {
                                        TagsData tagsData = makeFriendsData.getTags().get(i);
                                        tagsData.setTextColor(LABEL_TEXT_COLORS[i % 4]);
                                        tagsData.setBackground(LABEL_BACKGROUNDS[i % 4]);
                                    }
                                    if (makeFriendsData.getTags().size() >= 10) {
                                        tagsAdapter.setData(makeFriendsData.getTags().subList(0, 10));
                                        tv_label.setVisibility(View.GONE);
                                    } else {
                                        tv_label.setVisibility(View.VISIBLE);
                                        tagsAdapter.setData(makeFriendsData.getTags());
                                    }
                                    if (MyApplication.mTags.size() == 0) {
                                        MyApplication.mTags.addAll(makeFriendsData.getTags());
                                    }
                                    editInfo.setTags(makeFriendsData.getTags());
                                } else {
                                    lab_tags.setVisibility(View.GONE);
                                }
                                String friendsAge = info.getWant_age();
                                if (StringUtil.isEmpty(friendsAge)) {
                                    tv_fage.setText("请选择");
                                } else {
                                    tv_fage.setText(friendsAge);
                                    for (MakeFriendsData.OptionsEntity entity : optionsMap.get("want_age")) {
                                        if (friendsAge.equals(entity.getName())) {
                                            int resId = Integer.valueOf(entity.getVal());
                                            editInfo.setWant_age(resId);
                                        }
                                    }

                                }
                                String friendsHeight = info.getWant_height();
                                if (StringUtil.isEmpty(friendsHeight)) {
                                    tv_fheight.setText("请选择");
                                } else {
                                    tv_fheight.setText(friendsHeight);
                                    for (MakeFriendsData.OptionsEntity entity : optionsMap.get("want_height")) {
                                        if (friendsHeight.equals(entity.getName())) {
                                            int resId = Integer.valueOf(entity.getVal());
                                            editInfo.setWant_height(resId);
                                        }
                                    }
                                }
                                String friendsIncome = info.getWant_income();
                                if (StringUtil.isEmpty(friendsIncome)) {
                                    tv_fincome.setText("请选择");
                                } else {
                                    tv_fincome.setText(friendsIncome);
                                    for (MakeFriendsData.OptionsEntity entity : optionsMap.get("want_income")) {
                                        if (friendsIncome.equals(entity.getName())) {
                                            int resId = Integer.valueOf(entity.getVal());
                                            editInfo.setWant_income(resId);
                                        }
                                    }
                                }
                                if (!StringUtil.isEmpty(info.getRemark())) {
                                    tv_bakinfo.setText(info.getRemark());
                                    editInfo.setRemark(info.getRemark());
                                }
                                // The snapshot must come after every field is filled, so that
                                // savedInfo equals the loaded state and hasChanges starts out
                                // false. If any step above throws, the catch skips the rest,
                                // including this snapshot and the row visibility.
                                saveOriginalInfo();
                                initMakeFriendsPurview();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<MakeFriendsData> response, int inPageIndex) {
                        // A non-zero ret shows the failure view with that code, and tapping it
                        // runs the whole load again.
                        mLoadingView.showFailed(response.getRet());
                        mLoadingView.setOnFailedClickListener(v -> {
                            loadUserData();
                        });
                    }

                    @Override
                    public void onFail(Call<BaseEntity<MakeFriendsData>> call, Throwable e, int errCode) {
                        // A network failure only resets the strip to the add tile. The loading
                        // view is left as it is, and no snapshot is taken.
                        photoList.clear();
                        PhotoInfoEntity e1 = new PhotoInfoEntity();
                        e1.setUrl(CONST_ADD);
                        photoList.add(0, e1);
                        ll_set_header.setVisibility(View.GONE);
                        photosAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * 记录加载完成时的资料，用于判断是否有修改
     */
    public final void saveOriginalInfo() {
        // Photos are copied into new objects field by field because editInfo shares its photo
        // objects with photoList, and later events change their sort, key and id in place. Without
        // copies, the snapshot would change along with them. The audio is copied too, so
        // editInfo.getAudio() must not be null here.
        List<PhotoInfoEntity> photos = new ArrayList<>();
        for (int i = 0; i < editInfo.getPhotos().size(); i++) {
            PhotoInfoEntity copy = new PhotoInfoEntity();
            PhotoInfoEntity source = editInfo.getPhotos().get(i);
            copy.setId(source.getId());
            copy.setMaskStatus(source.getMaskStatus());
            copy.setType(source.getType());
            copy.setWidth(source.getWidth());
            copy.setBig_url(source.getBig_url());
            copy.setUrl(source.getUrl());
            copy.setHeight(source.getHeight());
            copy.setSort(source.getSort());
            photos.add(copy);
        }
        savedInfo.setPhotos(photos);
        AudioInfoEntity audio = new AudioInfoEntity();
        audio.setAttach_time(editInfo.getAudio().getAttach_time());
        audio.setUrl(editInfo.getAudio().getUrl());
        audio.setTxt(editInfo.getAudio().getTxt());
        savedInfo.setAudio(audio);
        savedInfo.setJob(editInfo.getJob());
        savedInfo.setBirthday(editInfo.getBirthday());
        savedInfo.setCar(editInfo.getCar());
        savedInfo.setDeclaration(editInfo.getDeclaration());
        savedInfo.setEducation(editInfo.getEducation());
        savedInfo.setHeight(editInfo.getHeight());
        savedInfo.setHouse(editInfo.getHouse());
        savedInfo.setIncome(editInfo.getIncome());
        savedInfo.setMarital_status(editInfo.getMarital_status());
        savedInfo.setSync_avatar(editInfo.getSync_avatar());
        savedInfo.setPrivacy_status(editInfo.getPrivacy_status());
        savedInfo.setWeight(editInfo.getWeight());
        savedInfo.setTags(editInfo.getTags());
        savedInfo.setGender(editInfo.getGender());
        savedInfo.setBasicModify(editInfo.isBasicModify());
        savedInfo.setNickname(editInfo.getNickname());
        savedInfo.setMeet_avatar(editInfo.getMeet_avatar());
        savedInfo.setHabitation(editInfo.getHabitation());
        savedInfo.setWant_age(editInfo.getWant_age());
        savedInfo.setWant_height(editInfo.getWant_height());
        savedInfo.setWant_income(editInfo.getWant_income());
        savedInfo.setRemark(editInfo.getRemark());
    }

    @Override
    public void onBackPressed() {
        confirmDiscard();
    }

    private void confirmDiscard() {
        // Asks before leaving only when hasChanges reports an edit. Confirming deletes the temp
        // directory and the recorded audio file whose path is kept under "audio_record_path",
        // clears that preference, and then finishes. Without edits, the screen finishes at once.
        if (hasChanges()) {
            Custom2btnDialog dialog = new Custom2btnDialog(this);
            dialog.showInfo("提示", "放弃编辑后，本次编辑的内容将会丢失，确定放弃？", "取消", "确定");
            dialog.getNegativeButton().setOnClickListener(view -> dialog.dismiss());
            dialog.getPositiveButton().setOnClickListener(view -> {
                dialog.dismiss();
                try {
                    FileHelper.deleteDir(StoragePaths.TEMP_DIR);
                    String recordfile = SharedPrefs.getInstance().getString("audio_record_path", "");
                    if (!StringUtil.isEmpty(recordfile)) {
                        File file = new File(recordfile);
                        if (file.exists()) {
                            file.delete();
                            SharedPrefs.getInstance().putString("audio_record_path", "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
                finish();
            });
        } else {
            finish();
        }
    }

    public final boolean hasChanges() {
        // Returns true if anything differs between editInfo and the snapshot. Each check only sets
        // the flag, so all of them run. The string checks also replace nulls with "" in both
        // objects.
        List<PhotoInfoEntity> list1 = savedInfo.getPhotos();
        List<PhotoInfoEntity> list2 = editInfo.getPhotos();
        boolean needRefresh = false;
        int uploadPhoto;
        // Visible photos are counted without the add tile, and both photo lists must agree with
        // this count. With 3 snapshot photos, 3 in editInfo, and the tile plus 4 entries in
        // photoList, the count of 4 differs, so a freshly picked photo counts as a change.
        if (CONST_ADD.equals(photoList.get(0).getUrl())) {
            uploadPhoto = photoList.size() - 1;
        } else {
            uploadPhoto = photoList.size();
        }
        if (list1.size() != list2.size() || list1.size() != uploadPhoto) {
            needRefresh = true;
        } else {
            // When the sizes match, ids are compared by position. Reordering server photos
            // therefore counts as a change, while new photos that all have id 0 compare equal.
            for (int i = 0; i < list1.size(); i++) {
                PhotoInfoEntity systemMediaEntity1 = list1.get(i);
                PhotoInfoEntity systemMediaEntity2 = list2.get(i);
                if (systemMediaEntity1.getId() != systemMediaEntity2.getId()) {
                    needRefresh = true;
                }
            }
        }
        if (editInfo.getDeclaration() == null) {
            editInfo.setDeclaration("");
        }
        if (savedInfo.getDeclaration() == null) {
            savedInfo.setDeclaration("");
        }
        if (!editInfo.getDeclaration().equals(savedInfo.getDeclaration())) {
            needRefresh = true;
        }
        // The birthday is compared through the displayed text. It is converted with toTimestamp,
        // an empty result counts as 0, and the number is compared with the snapshot's. Empty text
        // skips this check.
        if (!StringUtil.isEmpty(tv_birthday.getText().toString())) {
            String birthday = DateUtil.toTimestamp(tv_birthday.getText().toString());
            if (StringUtil.isEmpty(birthday)) {
                birthday = "0";
            }
            if (savedInfo.getBirthday() != Double.valueOf(birthday).doubleValue()) {
                needRefresh = true;
            }
        }
        // Audio and meet avatar compare URLs when both sides exist. A value appearing where the
        // snapshot had none counts as a change; a value vanishing where the snapshot had one does
        // not.
        if (savedInfo.getAudio() != null) {
            String uel = savedInfo.getAudio().getUrl();
            if (editInfo.getAudio() != null) {
                if (!uel.equals(editInfo.getAudio().getUrl())) {
                    needRefresh = true;
                }
            }
        } else {
            if (editInfo.getAudio() != null) {
                needRefresh = true;
            }
        }

        if (savedInfo.getMeet_avatar() != null) {
            String url = savedInfo.getMeet_avatar();
            if (editInfo.getMeet_avatar() != null) {
                if (!url.equals(editInfo.getMeet_avatar())) {
                    needRefresh = true;
                }
            }
        } else {
            if (editInfo.getMeet_avatar() != null) {
                needRefresh = true;
            }
        }

        if (editInfo.getNickname() == null) {
            editInfo.setNickname("");
        }
        if (savedInfo.getNickname() == null) {
            savedInfo.setNickname("");
        }
        if (!editInfo.getNickname().equals(savedInfo.getNickname())) {
            needRefresh = true;
        }
        // Numeric fields are compared directly. basicModify counts as a change whenever it is set,
        // whatever the snapshot holds.
        if (editInfo.getGender() != savedInfo.getGender()) {
            needRefresh = true;
        }

        if (editInfo.getHabitation() == null) {
            editInfo.setHabitation("");
        }
        if (savedInfo.getHabitation() == null) {
            savedInfo.setHabitation("");
        }
        if (!editInfo.getHabitation().equals(savedInfo.getHabitation())) {
            needRefresh = true;
        }
        if (editInfo.getHeight() != savedInfo.getHeight()) {
            needRefresh = true;
        }
        if (editInfo.getWeight() != savedInfo.getWeight()) {
            needRefresh = true;
        }
        if (editInfo.getEducation() != savedInfo.getEducation()) {
            needRefresh = true;
        }
        if (editInfo.getJob() != savedInfo.getJob()) {
            needRefresh = true;
        }
        if (editInfo.getIncome() != savedInfo.getIncome()) {
            needRefresh = true;
        }
        if (editInfo.getHouse() != savedInfo.getHouse()) {
            needRefresh = true;
        }
        if (editInfo.getCar() != savedInfo.getCar()) {
            needRefresh = true;
        }
        if (editInfo.getMarital_status() != savedInfo.getMarital_status()) {
            needRefresh = true;
        }
        if (editInfo.getPrivacy_status() != savedInfo.getPrivacy_status()) {
            needRefresh = true;
        }
        if (editInfo.isBasicModify()) {
            needRefresh = true;
        }
        if (editInfo.getWant_age() != savedInfo.getWant_age()) {
            needRefresh = true;
        }
        if (editInfo.getWant_height() != savedInfo.getWant_height()) {
            needRefresh = true;
        }
        if (editInfo.getWant_income() != savedInfo.getWant_income()) {
            needRefresh = true;
        }
        if (editInfo.getRemark() == null) {
            editInfo.setRemark("");
        }
        if (savedInfo.getRemark() == null) {
            savedInfo.setRemark("");
        }
        if (!editInfo.getRemark().equals(savedInfo.getRemark())) {
            needRefresh = true;
        }
        return needRefresh;
    }

    /**
     * 保存
     */
    public final void submitEditInfo() {
        // Works out three flags for the request: whether the declaration, the audio URL or the
        // meet avatar differs from the snapshot, with empty declarations treated as "". Unlike
        // audio, a meet avatar that goes from a value to null does not set its flag. It then posts
        // editInfo and, on ret 0, updates the local account, prepares the share files, and either
        // closes the screen or offers sharing.
        if (StringUtil.isEmpty(savedInfo.getDeclaration())) {
            savedInfo.setDeclaration("");
        }
        if (StringUtil.isEmpty(editInfo.getDeclaration())) {
            editInfo.setDeclaration("");
        }
        boolean declaration_edit = !(savedInfo.getDeclaration().equals(editInfo.getDeclaration()));
        boolean audio_edit;
        if (savedInfo.getAudio() == null) {
            if (editInfo.getAudio() != null) {
                audio_edit = true;
            } else {
                audio_edit = false;
            }
        } else {
            if (editInfo.getAudio() == null) {
                audio_edit = true;
            } else {
                audio_edit = !(savedInfo.getAudio().getUrl().equals(editInfo.getAudio().getUrl()));
            }
        }
        boolean meet_avatar_edit;
        if (savedInfo.getMeet_avatar() == null) {
            if (editInfo.getMeet_avatar() != null) {
                meet_avatar_edit = true;
            } else {
                meet_avatar_edit = false;
            }
        } else {
            if (editInfo.getMeet_avatar() == null) {
                meet_avatar_edit = false;
            } else {
                meet_avatar_edit = !(savedInfo.getMeet_avatar().equals(editInfo.getMeet_avatar()));
            }
        }
        photoBackLoader.saveMakeFriendsInfo(meet_avatar_edit, declaration_edit, audio_edit, editInfo, new ResponseCallback<BaseEntity<PhotoBackEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<PhotoBackEntity.DataEntity> response) {
                if (response.getRet() == 0) {
                    // On success, the account's gender and birthday are updated from editInfo and
                    // the shown text. The account is then persisted, and three bus events announce
                    // the change.
                    UserManager.getInstance().setGender(editInfo.getGender());
                    MyApplication.getBus().post(new UserInfoChangedEvent());
                    UserManager.getInstance().setBirthday(tv_birthday.getText().toString());
                    UserDataStore.getInstance().update(UserManager.getInstance().getUserDataEntity());
                    MyApplication.getBus().post(new UserDataChangeNotifyEvent());
                    MyApplication.getBus().post(new ProfileUpdatedEvent());

                    boolean edit = false;
                    // The share offer appears only when open_meet_app is 0 and at least one photo
                    // in editInfo has id 0, which is the id event 12 gives a photo uploaded from
                    // the device.
                    if (makeFriendsData.getOpen_meet_app() == 0) {//0关闭/1开启
                        for (int i = 0; i < editInfo.getPhotos().size(); i++) {
                            PhotoInfoEntity photoInfoEntity = editInfo.getPhotos().get(i);
                            if (photoInfoEntity.getId() == 0) {
                                edit = true;
                                break;
                            }
                        }
                    }
                    fileList.clear();
                    for (int i = photoList.size() - 1; i >= 0; --i) {
                        PhotoInfoEntity photoInfoEntity = photoList.get(i);
                        if (!StringUtil.isEmpty(photoInfoEntity.getLoaclUrl()) && photoInfoEntity.getLoaclUrl().endsWith(".mp4")) {
                            if (photoInfoEntity.getLoaclUrl().startsWith("file://")) {
                                videoPath = photoInfoEntity.getLoaclUrl().replace("file://", "");
                            } else {
                                videoPath = photoInfoEntity.getLoaclUrl();
                            }
                            break;
                        }
                    }
                    if (!StringUtil.isEmpty(videoPath)) {
                        // For a video, the last server record with a video URL supplies the share
                        // file: its key, size and video URL, plus a cover taken from big_url and
                        // url. Upload state 2 is set, as on the image entries.
                        for (int i = response.getData().getAll_photos().size() - 1; i >= 0; --i) {
                            PhotoBackData photoEntity = response.getData().getAll_photos().get(i);
                            if (!StringUtil.isEmpty(photoEntity.getVideo_url())) {
                                videoBackData = photoEntity;
                                break;
                            }
                        }
                        FileEntity fileEntity = new FileEntity();
                        fileEntity.setPath(videoBackData.getVideo_url());
                        fileEntity.setCoverImage(videoBackData.getBig_url());
                        fileEntity.setType(2);
                        fileEntity.setWidth(videoBackData.getWidth());
                        fileEntity.setHeight(videoBackData.getHeight());
                        fileEntity.setUploadState(2);
                        FileResponse fileResponse = new FileResponse();
                        fileResponse.name = videoBackData.getKey();
                        fileResponse.w = videoBackData.getWidth();
                        fileResponse.h = videoBackData.getHeight();
                        fileEntity.setFileResponse(fileResponse);
                        FileResponse coverResponse = new FileResponse();
                        coverResponse.name = videoBackData.getUrl();
                        coverResponse.w = videoBackData.getWidth();
                        coverResponse.h = videoBackData.getHeight();
                        fileEntity.setCoverImageResponse(coverResponse);
                        fileList.add(fileEntity);
                    } else {
                        // Otherwise at most 9 server images become share files, each with its key
                        // and size.
                        for (PhotoBackData entity : response.getData().getAll_photos()) {
                            if (fileList.size() < 9) {
                                String path;
                                // The size is appended to big_url as a path, and a "?" is added
                                // first only when the URL has no query yet. At 300 by 400, "a.jpg"
                                // becomes "a.jpg?width/300/height/400", while "a.jpg?x" becomes
                                // "a.jpg?x/width/300/height/400".
                                if (entity.getBig_url().contains("?")) {
                                    path = entity.getBig_url() + "/width/" + entity.getWidth() + "/height/" + entity.getHeight();
                                } else {
                                    path = entity.getBig_url() + "?width/" + entity.getWidth() + "/height/" + entity.getHeight();
                                }
                                FileEntity fileEntity = new FileEntity();
                                fileEntity.setPath(path);
                                fileEntity.setType(0);
                                fileEntity.setWidth(entity.getWidth());
                                fileEntity.setHeight(entity.getHeight());
                                FileResponse fileResponse = new FileResponse();
                                fileResponse.name = entity.getKey();
                                fileResponse.w = entity.getWidth();
                                fileResponse.h = entity.getHeight();
                                fileEntity.setFileResponse(fileResponse);
                                fileEntity.setUploadState(2);
                                fileList.add(fileEntity);
                            }
                        }
                    }
                    if (needRefreshPai) {
                        MyApplication.getBus().post(new PaiFriendRefreshEvent());
                        needRefreshPai = false;
                    }
                    LogUtil.info("edit flag:" + edit);
                    if (edit) {
                        // The share dialog cannot be dismissed by touching outside it. The handler
                        // on getPositiveButton cleans the temp directory and closes the screen.
                        // The handler on getNegativeButton checks permission and the
                        // FaceAuthLimitUtil limit, then opens PaiPublishActivity with fileList and
                        // the server's share text and closes.
                        Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                        dialog.showInfo("提示", "资料更新成功，是否分享动态到" + ConfigHelper.getPaiName(mContext) + "？", "分享", "取消");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.getPositiveButton().setOnClickListener(view -> {
                            dialog.dismiss();
                            FileHelper.deleteDir(StoragePaths.TEMP_DIR);
                            if (enterType == 1) {
                                finish();
                            } else if (enterType == 2) {
                                finish();
                            } else if (enterType == 3) {
                                finish();
                            }
                        });
                        dialog.getNegativeButton().setOnClickListener(view -> {
                            dialog.dismiss();
                            if (!PermissionUtil.checkPermission(mContext, 2)) {
                                return;
                            }
                            if (FaceAuthLimitUtil.INSTANCE.isLimited(2)) {
                                return;
                            }
                            // The video case passes extras directly and turns off
                            // need_start_photo_select_activity. The image case passes the same
                            // list and text through a Bundle.
                            if (!StringUtil.isEmpty(videoPath)) {
                                Intent intent = new Intent(mContext, PaiPublishActivity.class);
                                intent.putExtra("share_text", response.getData().getShare_txt());
                                intent.putExtra("share_from", true);
                                intent.putExtra("BEFORESELECTLIST", (Serializable) fileList);
                                intent.putExtra("need_start_photo_select_activity", false);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, PaiPublishActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("BEFORESELECTLIST", (Serializable) fileList);
                                bundle.putString("share_text", response.getData().getShare_txt());
                                bundle.putBoolean("share_from", true);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                            finish();
                        });
                    } else {
                        // Without a share offer, entry types 1, 2 and 3 close the screen, while
                        // any other value, such as the default 0, leaves it open.
                        if (enterType == 1) {
                            finish();
                        } else if (enterType == 3) {
                            finish();
                        } else if (enterType == 2) {
                            finish();
                        }
                    }
                    // The user cache and cookies are cleared, and editInfo's photos are emptied.
                    ConfigManager.getInstance().clearUserCache();
                    SystemCookieUtil.removeCookie();
                    editInfo.getPhotos().clear();
                }
                // The loading dialog closes on every onSuc response, including one with a non-zero
                // ret.
                loadingDialog.dismiss();
            }

            @Override
            public void onOtherRet(BaseEntity<PhotoBackEntity.DataEntity> response, int inPageIndex) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(Call<BaseEntity<PhotoBackEntity.DataEntity>> call, Throwable e, int errCode) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onAfter() {
            }

        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending polls and other messages are dropped before unregistering, so no upload check
        // runs on a destroyed screen.
        uiHandler.removeCallbacksAndMessages(null);
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onFinishDrag() {
        // Caches the reordered strip, add tile included, under "items". photoList is the ArrayList
        // created in initView, which the cast relies on.
        CacheHelper.get(this).putList("items", (ArrayList) photoList);
    }

    public void onEvent(SelectionEvent event) {
        // Applies one edit from the pickers and other screens, chosen by the event type. Most
        // cases set the shown text and the matching editInfo field, and the case numbers follow
        // the codes passed in onClick.
        int action = event.getType();
        switch (action) {
            case 1:
                tv_stature.setText(event.getText());
                // Height value 1 stores 149 without parsing, and any other choice strips "CM", so
                // "175CM" stores 175. Weight works the same way with 39 and "KG".
                if (event.getValue() == 1) {
                    editInfo.setHeight(149);
                } else {
                    editInfo.setHeight(Integer.valueOf(event.getText().replace("CM", "")));
                }
                break;
            case 2:
                tv_weight.setText(event.getText());
                if (event.getValue() == 1) {
                    editInfo.setWeight(39);
                } else {
                    editInfo.setWeight(Integer.valueOf(event.getText().replace("KG", "")));
                }
                break;
            case 3:
                tv_education.setText(event.getText());
                editInfo.setEducation(event.getValue());
                break;
            case 4:
                tv_profession.setText(event.getText());
                editInfo.setJob(event.getValue());
                break;
            case 5:
                tv_income.setText(event.getText());
                editInfo.setIncome(event.getValue());
                break;
            case 6:
                tv_addr.setText(event.getText());
                editInfo.setHouse(event.getValue());
                break;
            case 7:
                tv_car.setText(event.getText());
                editInfo.setCar(event.getValue());
                break;
            case 8:
                tv_feeling.setText(event.getText());
                editInfo.setMarital_status(event.getValue());
                break;
            case 9:
                tv_hope.setText(event.getText());
                editInfo.setWant_gender(event.getValue());
                break;
            case 10:
                tv_description_content.setText(event.getText());
                editInfo.setDeclaration(event.getText());
                break;
            case 11:
                // Photo removal: the text is the removed photo's id. "0" marks a photo never
                // saved, which is not added to deletedIds. A local file at the given path is
                // deleted.
                if (!"0".equals(event.getText())) {
                    deletedIds.append(event.getText()).append(",");
                }
                String path = event.getPath();
                if (!StringUtil.isEmpty(path)) {
                    path = path.replace("file://", "");
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                editInfo.setPhoto_del_ids(deletedIds.toString());

                // Once only the add tile remains, the header row hides. editInfo's photos are then
                // rebuilt from photoList with sort i + 1 over list positions, so with the add tile
                // at index 0 the first photo gets sort 2.
                if (photoList.size() == 1 && CONST_ADD.equals(photoList.get(0).getUrl())) {
                    ll_set_header.setVisibility(View.GONE);
                }
                editInfo.getPhotos().clear();
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoInfoEntity photoInfoEntity = photoList.get(i);
                    if (!CONST_ADD.equals(photoInfoEntity.getUrl())) {
                        photoInfoEntity.setSort(i + 1);
                        editInfo.getPhotos().add(photoInfoEntity);
                    }
                }
                break;
            case 12:
                // Upload finished for one local file. The entry with the same local path takes the
                // URL and key and gets id 0, and width and height are copied only for images.
                // editInfo's photos are rebuilt from every non-tile entry, which lets
                // checkUploadFinished's count and key checks pass once all uploads have reported.
                editInfo.getPhotos().clear();
                PhotoInfoEntity upphoto = event.getPhoto();
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoInfoEntity pictureEntity = photoList.get(i);
                    if (!StringUtil.isEmpty(pictureEntity.getLoaclUrl()) && pictureEntity.getLoaclUrl().equals(upphoto.getLoaclUrl())) {
                        pictureEntity.setUrl(upphoto.getUrl());
                        pictureEntity.setKey(upphoto.getKey());
                        pictureEntity.setId(0);
                        if (!pictureEntity.getLoaclUrl().endsWith(".mp4")) {
                            pictureEntity.setWidth(upphoto.getWidth());
                            pictureEntity.setHeight(upphoto.getHeight());
                        }
                    }
                    if (!CONST_ADD.equals(pictureEntity.getUrl())) {
                        editInfo.getPhotos().add(pictureEntity);
                    }
                }
                break;
            case 13:
                // A new order or selection replaces the strip. editInfo and serverPhotos take the
                // list with sorts starting at 1, and photoList gets it behind a fresh add tile.
                editInfo.getPhotos().clear();
                serverPhotos = event.getPhotos();
                for (int i = 0; i < serverPhotos.size(); i++) {
                    PhotoInfoEntity picture1 = serverPhotos.get(i);
                    picture1.setSort(i + 1);
                    editInfo.getPhotos().add(picture1);
                }
                photoList.clear();
                photoList.addAll(serverPhotos);
                PhotoInfoEntity e = new PhotoInfoEntity();
                e.setUrl(CONST_ADD);
                photoList.add(0, e);
                photosAdapter.notifyDataSetChanged();
                break;
            case 14:
                ll_set_header.setVisibility(View.GONE);
                break;
            case 15:
                // A deleted audio (is_delete 1) hides the status badge.
                editInfo.setAudio(event.getAudio());
                if (event.getAudio().getIs_delete() == 1) {
                    iv_video_status.setVisibility(View.GONE);
                }
                break;
            case 17:
                tv_gender.setText(event.getText());
                editInfo.setGender(event.getValue());
                break;
            case 18:
                // Account details were changed elsewhere. Dashes in the birthday become slashes,
                // and its timestamp is written into savedInfo, not editInfo, so this change alone
                // does not make hasChanges report an edit.
                BasicInfoEntity bEntity = event.getBasicInfo();
                if (!StringUtil.isEmpty(bEntity.getHeader())) {
                    ImageHelper.INSTANCE.loadImage(img_head, "" + bEntity.getHeader());
                }
                tv_gender.setText(bEntity.getSex());
                if (!StringUtil.isEmpty(bEntity.getBirthday())) {
                    String birthday = bEntity.getBirthday().replace("-", "/");
                    tv_birthday.setText(birthday);
                    savedInfo.setBirthday(Double.valueOf(DateUtil.toTimestamp(birthday)));
                    tv_constellation.setText(DateUtil.getConstellation(birthday));
                }
                break;
            case 19:
                // Upload failure: stops the upload poll, and closes the dialog and toasts only
                // while the dialog is showing.
                uiHandler.removeMessages(1);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    Toast.makeText(this, "上传交友照片失败", Toast.LENGTH_LONG).show();
                }
                break;
            case 20:
                tv_fage.setText(event.getText());
                editInfo.setWant_age(event.getValue());
                break;
            case 21:
                tv_fheight.setText(event.getText());
                editInfo.setWant_height(event.getValue());
                break;
            case 22:
                tv_fincome.setText(event.getText());
                editInfo.setWant_income(event.getValue());
                break;
            case 23:
                String name = event.getBasicInfo().getNickname();
                tv_name.setText(name);
                break;
            case 24:
                // A chosen dating avatar: the path is shown, and the event text is stored as
                // meet_avatar. An empty path restores the snapshot's value.
                String avatar = event.getPath();
                if (!TextUtils.isEmpty(avatar)) {
                    ImageHelper.INSTANCE.loadImage(img_head, avatar);
                    editInfo.setMeet_avatar(event.getText());
                } else {
                    editInfo.setMeet_avatar(savedInfo.getMeet_avatar());
                }
                break;
            case 25:
                tv_settlements.setText(event.getText());
                editInfo.setHabitation(event.getText());
                break;
        }
    }

    public void onEvent(UploadAvatarEvent event) {
        // Handles only uploads started by this screen, marked with from_type "type_edit". The
        // uploaded key is sent with avatarUploader.uploadAvatar. On success the screen refreshes
        // caches and the shown avatar, removes any cover frame, announces the change, and
        // continues the save with uploadLocalPhotos.
        if ("type_edit".equals(event.getFromType())) {
            if (event.isSuccess()) {
                avatarUploader.uploadAvatar("" + UserManager.getInstance().getUid(), event.getAvatarKey(), new ResponseCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> response) {
                        if (response.getRet() == 0) {
                            if (response.getData() != null) {
                                ConfigManager.getInstance().clearUserCache();
                                SystemCookieUtil.removeCookie();
                                Uri uri = Uri.parse(response.getData().getAvatar());
                                ImageHelper.INSTANCE.loadImageWithDefault(img_head, uri, R.mipmap.ic_default_icon);
                                AvatarUtil.updateAvatar(response.getData().getIs_avatar_verify(), response.getData().getAvatar());
                                LogUtil.error("UploadUserAvatarEvent", "faceUrl===>" + response.getData().getAvatar());
                                Toast.makeText(EditPersonInfoActivity.this, "上传头像成功", Toast.LENGTH_SHORT).show();
                                if (!StringUtil.isEmpty(coverPath)) {
                                    File file = new File(coverPath);
                                    if (file.exists()) {
                                        file.delete();
                                        LogUtil.debug("删除本地视频封面成功");
                                    }
                                }
                                MyApplication.getBus().post(new AvatarChangedEvent());
                                uploadLocalPhotos();
                            } else {
                                loadingDialog.dismiss();
                                Toast.makeText(EditPersonInfoActivity.this, response.getText(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> response, int inPageIndex) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> call, Throwable e, int errCode) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Toast.makeText(EditPersonInfoActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAfter() {
                    }
                });
            } else {
                // A failed file upload ends the save: the dialog closes and a toast is shown.
                loadingDialog.dismiss();
                Toast.makeText(this, "上传头像失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onEvent(UpdateUserInfoEvent event) {
        // Other screens that change the account make this screen refresh the birthday it shows.
        fillBirthdayFromUser();
    }


    /**
     * 检查能否保存
     */
    public final void updateSaveButton() {
        // Enables the save row only when the strip holds more than one entry, the birthday and
        // height are no longer the placeholder, and hasChanges finds an edit.
        final String birthdayText = tv_birthday.getText().toString();
        final String stature = tv_stature.getText().toString();
        if (photoList.size() > 1 && !"请选择".equals(birthdayText) && !"请选择".equals(stature)) {
            if (hasChanges()) {
                ll_save.setClickable(true);
            } else {
                ll_save.setClickable(false);
            }
        } else {
            ll_save.setClickable(false);
        }
    }

    /**
     * 验证并保存
     */
    public final void validateAndSave() {
        // Checks run in order, and each failure shows a toast and stops. The checks are: no photo
        // besides the add tile, gender shown as secret, gender -1, birthday 0, age out of range,
        // and height 0. Only after all of them pass does the loading dialog appear, and every
        // later early return closes it.
        if (photoList.size() == 1 && CONST_ADD.equals(photoList.get(0).getUrl())) {
            Toast.makeText(this, "交友照片没有上传哦！", Toast.LENGTH_LONG).show();
            return;
        }
        if (tv_gender.getText().equals("保密")) {
            Toast.makeText(this, "性别不能保密哦！", Toast.LENGTH_LONG).show();
            return;
        }
        if (editInfo.getGender() == -1) {
            Toast.makeText(this, "性别没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }
        if (editInfo.getBirthday() == (double) 0) {
            Toast.makeText(this, "生日没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }
        // Age uses years only: the current year minus the first four characters of the birthday
        // text. A year gap of 17 is rejected as under 18, and a gap above 100 is also rejected.
        int age = DateUtil.currentYear();
        String str = tv_birthday.getText().toString();
        if (!StringUtil.isEmpty(str)) {
            if (str.length() >= 4) {
                if (age - Integer.valueOf(str.substring(0, 4)) < 18) {
                    Toast.makeText(mContext, R.string.age_message_18, Toast.LENGTH_LONG).show();
                    return;
                }
                if (age - Integer.valueOf(str.substring(0, 4)) > 100) {
                    Toast.makeText(mContext, R.string.age_message_100, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        if (editInfo.getHeight() == 0) {
            Toast.makeText(this, "身高没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }
        loadingDialog.show();
        // With open_meet_app 0 and sync ticked, the leading photo is uploaded as the account
        // avatar before the profile is sent. The UploadAvatarEvent handler then calls
        // uploadLocalPhotos.
        if (makeFriendsData.getOpen_meet_app() == 0) {
            if (editInfo.getSync_avatar() == 1) {
                // The first entry after the add tile, or index 0 when no add tile is shown.
                PhotoInfoEntity userPhotoEntity = photoList.get(CONST_ADD.equals(photoList.get(0).getUrl()) ? 1 : 0);
                String path = userPhotoEntity.getLoaclUrl();
                // A photo without big_url is local. GIFs are refused, a video goes to
                // extractVideoCover, and an image is compressed with quality 0.9 into
                // COMPRESS_DIR. The path is handed over through MyApplication, and UpLoadService
                // is started with type 7 and from_type "type_edit".
                if (StringUtil.isEmpty(userPhotoEntity.getBig_url()) && !CONST_ADD.equals(userPhotoEntity.getUrl())) {
                    if (path.endsWith(".gif")) {
                        loadingDialog.dismiss();
                        Toast.makeText(mContext, "头像不能为动图", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (path.endsWith(".mp4")) {
                        extractVideoCover(path);
                    } else {
                        String destPath2;
                        if (path.contains("file://")) {
                            path = path.replace("file://", "");
                        }
                        destPath2 = ImageProcessor.compress(path, StoragePaths.COMPRESS_DIR, ImageProcessor.parseQuality("0.9"), 0);
                        MyApplication.setSync_avatar_path(destPath2);
                        Intent intent = new Intent(mContext, UpLoadService.class);
                        intent.putExtra("type", 7);
                        intent.putExtra("from_type", "type_edit");
                        startService(intent);
                    }
                } else {
                    // A server photo with an http URL is refused if GifChecker flags it as a GIF;
                    // otherwise it is downloaded and uploaded the same way. A download error only
                    // closes the dialog.
                    if (userPhotoEntity.getBig_url().contains("http")) {
                        if (GifChecker.isGif(userPhotoEntity.getBig_url())) {
                            loadingDialog.dismiss();
                            Toast.makeText(mContext, "头像不能为动图", Toast.LENGTH_LONG).show();
                            return;
                        }
                        FileHelper.download(mContext, true, userPhotoEntity.getBig_url(), 1, StoragePaths.DOWNLOAD_DIR, new StringCallback<String>() {
                            @Override
                            public void onError(Request request, Exception e, int errCode) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }

                            @Override
                            public void onResponse(String str) {
                                MyApplication.setSync_avatar_path(str);
                                Intent intent = new Intent(mContext, UpLoadService.class);
                                intent.putExtra("type", 7);
                                intent.putExtra("from_type", "type_edit");
                                startService(intent);
                            }
                        });
                    }
                }
            } else {
                // With sync off there is no avatar upload, and the save goes straight to the photo
                // uploads.
                uploadLocalPhotos();
            }
        } else {
            // With the dating profile open, only a GIF meet avatar is refused before the photo
            // uploads start.
            if (!TextUtils.isEmpty(editInfo.getMeet_avatar())) {
                if (GifChecker.isGif(editInfo.getMeet_avatar())) {
                    loadingDialog.dismiss();
                    Toast.makeText(mContext, "头像不能为动图", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            uploadLocalPhotos();
        }
    }

    /**
     * 取视频第一帧作为头像上传
     */
    public final void extractVideoCover(String path) {
        // Takes the frame that MediaMetadataRetriever.getFrameAtTime() returns and writes it as a
        // JPEG at quality 80 into the edit_person_info folder under a millisecond-stamped name. It
        // records the file as coverPath and starts the same avatar upload. Every failure path
        // closes the loading dialog, which ends the save.
        try {
            String frameAtTimePath = path;
            if (path.contains("file://")) {
                frameAtTimePath = path.replace("file://", "");
            }
            File videoFile = new File(frameAtTimePath);
            if (videoFile.exists()) {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                Bitmap bitmap;
                // The retriever is released in finally, even when setDataSource throws.
                try {
                    media.setDataSource(videoFile.getAbsolutePath());
                    bitmap = media.getFrameAtTime();
                } finally {
                    media.release();
                }
                if (bitmap != null) {
                    String imagePath = StoragePaths.ROOT_PATH + "edit_person_info" + File.separator + System.currentTimeMillis() + "_crop.jpg";
                    try (FileOutputStream out = new FileOutputStream(imagePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        return;
                    }

                    if (new File(imagePath).exists()) {
                        LogUtil.debug("第一帧图片文件存在");
                        MyApplication.setSync_avatar_path(imagePath);
                        coverPath = imagePath;
                        Intent intent = new Intent(mContext, UpLoadService.class);
                        intent.putExtra("type", 7);
                        intent.putExtra("from_type", "type_edit");
                        startService(intent);
                    } else {
                        LogUtil.debug("第一帧图片文件不存在");
                        loadingDialog.dismiss();
                    }
                } else {
                    loadingDialog.dismiss();
                }
            } else {
                LogUtil.debug("视频文件不存在");
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * 打开录制页面
     */
    public final void openAudioRecord() {
        Intent intent = new Intent(this, RecordAudioActivity.class);
        // Opens the recorder only when the server sent an audio entity, which is passed along.
        // Otherwise the tap does nothing.
        if (makeFriendsData == null || makeFriendsData.getAudio() == null) {
        } else {
            intent.putExtra("audio", makeFriendsData.getAudio());
            startActivity(intent);
        }
    }

    public final void showBirthdayDialog() {
        // Needs a login. The row is made unclickable so that a second tap cannot open another
        // dialog. It becomes clickable again when the dialog closes or when building the dialog
        // fails.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        rl_birthday.setClickable(false);
        showBirthdayPicker(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // Acts only while the picker is shown. The date is written as "yyyy/MM/dd", so
                // month index 2 and day 7 give "/03/07".
                if (datePicker.isShown()) {
                    try {
                        String birthday = i + "/";
                        if ((i1 + 1) < 10) {
                            birthday += "0" + (i1 + 1) + "/";
                        } else {
                            birthday += (i1 + 1) + "/";
                        }
                        if (i2 < 10) {
                            birthday += "0" + i2;
                        } else {
                            birthday += i2;
                        }
                        // Age is the difference in years. Under 18 or over 100 restores the cached
                        // account birthday and shows a toast; dashes are turned into slashes
                        // before the timestamp is stored. With no cached birthday, nothing changes
                        // and no toast appears.
                        int age = DateUtil.currentYear() - i;
                        if (age < 18) {
                            if (!StringUtil.isEmpty(userData.getBirthday())) {
                                tv_birthday.setText(userData.getBirthday());
                                tv_constellation.setText(DateUtil.getConstellation(userData.getBirthday()));
                                String birthday1 = userData.getBirthday().replace("-", "/");
                                editInfo.setBirthday(Double.valueOf(DateUtil.toTimestamp(birthday1)));
                                Toast.makeText(mContext, R.string.age_message_18, Toast.LENGTH_LONG).show();
                            }
                        } else if (age > 100) {
                            if (!StringUtil.isEmpty(userData.getBirthday())) {
                                tv_birthday.setText(userData.getBirthday());
                                tv_constellation.setText(DateUtil.getConstellation(userData.getBirthday()));
                                String birthday1 = userData.getBirthday().replace("-", "/");
                                editInfo.setBirthday(Double.valueOf(DateUtil.toTimestamp(birthday1)));
                                Toast.makeText(mContext, R.string.age_message_100, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            tv_birthday.setText(birthday);
                            tv_constellation.setText(DateUtil.getConstellation(birthday));
                            editInfo.setBirthday(Double.valueOf(DateUtil.toTimestamp(birthday)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void showBirthdayPicker(DatePickerDialog.OnDateSetListener listener) {
        // Turns the birthday text into the picker's start values. A time part is cut off, and
        // empty text becomes today as "yyyy-MM-dd". Text shorter than four characters, such as the
        // three-character placeholder, falls back to today as "yyyy/MM/dd".
        String curBirthday = tv_birthday.getText().toString();
        try {
            curBirthday = stripTime(curBirthday);
            if (TextUtils.isEmpty(curBirthday)) {
                curBirthday = formatDate(new Date());
            }
            int year = -1;
            String yearTxt, monthTxt, dayTxt;
            try {
                yearTxt = curBirthday.substring(0, 4);
            } catch (Exception e) {
                e.printStackTrace();
                curBirthday = DateUtil.formatNow("yyyy/MM/dd");
                yearTxt = curBirthday.substring(0, 4);
            }
            // A year of 1970 is replaced with the current year minus 23 as the starting year.
            if (yearTxt.equals("1970")) {
                yearTxt = (DateUtil.currentYear() - 23) + "";
            }
            year = Integer.parseInt(yearTxt);
            // Month and day are read at the fixed offsets 5–7 and 8–10, so either separator works,
            // and the month is made zero-based for DatePickerDialog. Any parse failure re-enables
            // the row instead of opening the dialog.
            monthTxt = curBirthday.substring(5, 7);
            dayTxt = curBirthday.substring(8, 10);
            int month = Integer.parseInt(monthTxt) - 1;
            int dayOfMonth = Integer.parseInt(dayTxt);
            openDatePicker(listener, year, month, dayOfMonth);
        } catch (Exception e) {
            e.printStackTrace();
            rl_birthday.setClickable(true);
        }
    }

    private void openDatePicker(DatePickerDialog.OnDateSetListener datePickerListener, int year, int month, int dayOfMonth) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                datePickerListener,
                year, month, dayOfMonth);
        // Dates after today cannot be picked, and dismissing the dialog re-enables the birthday
        // row.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                rl_birthday.setClickable(true);
            }
        });
        datePickerDialog.show();
    }

    private static String formatDate(Date date) {
        try {
            // Uses the default locale and returns "" if formatting throws.
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String stripTime(String dateStr) {
        try {
            // Cuts the text at the first "T", so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd". Text
            // without a T is returned as is, and a null input is caught and returned as null.
            if (dateStr.contains("T")) {
                return dateStr.substring(0, dateStr.indexOf("T"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public void onEvent(RewardSuccessEvent event) {
        // A reward raises the photo limit to 24 for this screen.
        maxPhotos = 24;
    }

    /**
     * 更新进度条
     *
     * @param percent
     */
    public final void animateProfilePercent(int percent) {
        // Animates view_percent's width from 0 to the container width times percent / 100 over
        // 1000 ms, so a 600 px container at 45% ends at 270 px. If the container has not been laid
        // out yet, its width is 0 and the bar stays empty.
        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, (rl_photo_tips.getWidth() * ((percent * 1.0f) / 100)));
        anim.setTarget(view_percent);
        anim.setDuration(1000).start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float curValue = (float) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view_percent.getLayoutParams();
                layoutParams.width = (int) (curValue);
                view_percent.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 本地图片是否都已上传完成，完成则提交资料，否则稍后再查
     */
    public final void checkUploadFinished() {
        int photoCount;
        // Counts visible photos without the add tile and requires every photo in editInfo to carry
        // a key. Example: the tile plus 3 photos, with 3 keyed photos in editInfo, leads to a
        // submit. If one key is missing or editInfo holds only 2 photos, message 1 re-runs this
        // check in 500 ms. Event 19 stops the loop by removing message 1.
        if (photoList.size() > 0) {
            if (CONST_ADD.equals(photoList.get(0).getUrl())) {
                photoCount = photoList.size() - 1;
            } else {
                photoCount = photoList.size();
            }
        } else {
            photoCount = 0;
        }
        boolean allUploaded = true;
        for (int i = 0; i < editInfo.getPhotos().size(); i++) {
            if (StringUtil.isEmpty(editInfo.getPhotos().get(i).getKey())) {
                allUploaded = false;
                break;
            }
        }
        if (photoCount == editInfo.getPhotos().size() && allUploaded) {
            submitEditInfo();
        } else {
            uiHandler.sendEmptyMessageDelayed(1, 500);
        }
    }

    public final void uploadLocalPhotos() {
        // Collects the local paths of entries not yet on the server: id 0, no key, and not the
        // tile. Entries already keyed by event 12 are skipped, so a retried save does not upload
        // them again. If there are any, UpLoadService gets type 5 and the list, and polling
        // starts; if there are none, the profile is sent at once.
        List<String> localList = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            PhotoInfoEntity picture = photoList.get(i);
            if (picture.getId() == 0) {
                if (StringUtil.isEmpty(picture.getKey())) {//服务器没有图片对象
                    if (!CONST_ADD.equals(picture.getUrl())) {
                        localList.add(picture.getLoaclUrl());
                    }
                }
            }
        }
        if (localList.size() > 0) {
            Intent upLoadIntent = new Intent(mContext, UpLoadService.class);
            upLoadIntent.putExtra("type", 5);
            upLoadIntent.putExtra("PUBLISHPICORVIDEOLIST", (ArrayList<String>) localList);
            startService(upLoadIntent);
            checkUploadFinished();
        } else {
            submitEditInfo();
        }
    }
}
