/*
 * Boots the app process and then acts as its shared state hub and bridge to the library modules.
 * onCreate runs the configuration-first setup: it registers providers that let libraries reach app
 * code (router, event bus, emoji, adapters, network errors), migrates the user database, installs
 * the activity lifecycle callbacks, and calls lateInit for SDK setup only once the privacy flag is
 * true. The lifecycle callbacks keep a started-activity count, so the step from zero to one marks
 * a return from the background, which cleans up notifications and may show a full-screen ad or
 * refresh the config. initIm connects chat events to login checks, user-data updates and event-bus
 * posts. Static fields and accessors hold caches that screens read and write across the process.
 */
package com.pelmevex.app56599;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.CursorWindow;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.activity.Chat.AlertDialog;
import com.pelmevex.app56599.activity.Chat.ApplyAddGroupActivity;
import com.pelmevex.app56599.activity.Chat.BaiduMapActivity;
import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.activity.Chat.ChatFriendActivity;
import com.pelmevex.app56599.activity.Chat.ChatRecentlyActivity;
import com.pelmevex.app56599.activity.Chat.FreeMapActivityWithNavigation;
import com.pelmevex.app56599.activity.Chat.MessageCommentNoticeActivity;
import com.pelmevex.app56599.activity.Chat.MessageLikeActivity;
import com.pelmevex.app56599.activity.Chat.VoiceCallMsgActivity;
import com.pelmevex.app56599.activity.DebugInfoActivity;
import com.pelmevex.app56599.activity.Forum.ForumPlateActivity;
import com.pelmevex.app56599.activity.Forum.ForumPublishActivity;
import com.pelmevex.app56599.activity.Forum.ForumSearchActivity;
import com.pelmevex.app56599.activity.Forum.RankListActivity;
import com.pelmevex.app56599.activity.Forum.SystemPostActivity;
import com.pelmevex.app56599.activity.GiftListActivity;
import com.pelmevex.app56599.activity.GuideActivity;
import com.pelmevex.app56599.activity.HomeSpecialTopicActivity;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.My.MyDraftActivity;
import com.pelmevex.app56599.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app56599.activity.My.PersonDetailActivity;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.activity.My.PopularityListActivity;
import com.pelmevex.app56599.activity.My.SelectContactsActivity;
import com.pelmevex.app56599.activity.My.SetBakNameActivity;
import com.pelmevex.app56599.activity.My.UploadFileDetailActivity;
import com.pelmevex.app56599.activity.My.identification.IdentificationInfoActivity;
import com.pelmevex.app56599.activity.My.identification.VerifiedResultActivity;
import com.pelmevex.app56599.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app56599.activity.My.wallet.PayActivity;
import com.pelmevex.app56599.activity.Pai.LocationMessageSender;
import com.pelmevex.app56599.activity.Pai.PaiDetailActivity;
import com.pelmevex.app56599.activity.Pai.PaiLikeListActivity;
import com.pelmevex.app56599.activity.Pai.PaiMyTopicActivity;
import com.pelmevex.app56599.activity.Pai.PaiNewTopicActivity;
import com.pelmevex.app56599.activity.Pai.PaiPublishActivity;
import com.pelmevex.app56599.activity.Pai.PaiTagActivity;
import com.pelmevex.app56599.activity.Pai.Pai_NearDynamicActivity;
import com.pelmevex.app56599.activity.Pai.RewardActivity;
import com.pelmevex.app56599.activity.Pai.VideoPlayActivity;
import com.pelmevex.app56599.activity.Setting.ManagerAccountActivity;
import com.pelmevex.app56599.activity.StartActivity;
import com.pelmevex.app56599.activity.VideoFullScreenActivity;
import com.pelmevex.app56599.activity.circle.CircleMemberActivity;
import com.pelmevex.app56599.activity.expression.ExpressionSortActivity;
import com.pelmevex.app56599.activity.infoflowmodule.delegateadapter.ForumPlateTopDelegateAdapter;
import com.pelmevex.app56599.activity.live.StartLiveActivity;
import com.pelmevex.app56599.activity.photo.CaptureActivity;
import com.pelmevex.app56599.activity.photo.NewCropImageActivity;
import com.pelmevex.app56599.activity.photo.PhotoSeeAndSaveActivity;
import com.pelmevex.app56599.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app56599.activity.photo.SeeSelectedPhotoActivity;
import com.pelmevex.app56599.activity.photo.editpic.EditPicActivity;
import com.pelmevex.app56599.activity.photo.refactor.NewCameraActivity;
import com.pelmevex.app56599.activity.photo.refactor.NewEditPicListActivity;
import com.pelmevex.app56599.activity.photo.refactor.NewEditVideoActivity;
import com.pelmevex.app56599.activity.photo.refactor.NewFilePhotoSeeSelectedActivity;
import com.pelmevex.app56599.activity.photo.refactor.NewPhotoActivity;
import com.pelmevex.app56599.activity.photo.refactor.NewPublishEditPhotoActivity;
import com.pelmevex.app56599.activity.photo.refactor.NewViewVideoActivity;
import com.pelmevex.app56599.activity.publish.edit.video.NewPublishEditVideoActivity;
import com.pelmevex.app56599.activity.redpacket.RedPacketDetailsActivity;
import com.pelmevex.app56599.activity.redpacket.RewardRedPackDetailActivity;
import com.pelmevex.app56599.activity.redpacket.SendRedPacketActivity;
import com.pelmevex.app56599.activity.weather.SearchCityActivity;
import com.pelmevex.app56599.activity.weather.WeatherDetailActivity;
import com.pelmevex.app56599.base.retrofit.NetErrorHandler;
import com.pelmevex.app56599.entity.chat.MyGroupEntity;
import com.pelmevex.app56599.entity.chat.ResultContactsEntity;
import com.pelmevex.app56599.entity.forum.ForumListActivityEntity;
import com.pelmevex.app56599.fragment.channel.ChannelFragment;
import com.pelmevex.app56599.fragment.circle.OtherZhibuActivity;
import com.pelmevex.app56599.fragment.video.PayContentVideoDetailActivity;
import com.pelmevex.app56599.powerfusearch.activity.PowerfulSearchActivity;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.util.AffairDialogUtil;
import com.pelmevex.app56599.util.AppFlavorUtil;
import com.pelmevex.app56599.util.AppInfoUtil;
import com.pelmevex.app56599.util.ForegroundCounter;
import com.pelmevex.app56599.util.HttpClientInitializer;
import com.pelmevex.app56599.util.SdkInitUtil;
import com.pelmevex.app56599.util.log.ImLogRecorder;
import com.pelmevex.app56599.webviewlibrary.SystemWebviewActivity;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;
import com.qianfan.DisplayRules;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.core.ImAccountVerifier;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.event.UpdateModuleEvent;
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent;
import com.qianfanyun.base.entity.event.chat.RefreshChatHistoryEvent;
import com.qianfanyun.base.entity.event.chat.UpdateUnreadLabelEvent;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.entity.gold.AffairEntity;
import com.qianfanyun.base.entity.gold.JudgeNewGiftEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.TagsData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.entity.user.UserInfoEntity;
import com.qianfanyun.base.retrofit.rx.BaseObserver;
import com.qianfanyun.base.retrofit.rx.ResultTransformer;
import com.qianfanyun.base.retrofit.rx.SchedulerTransformer;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.BusUtil;
import com.qianfanyun.base.util.CacheUtil;
import com.qianfanyun.base.util.DeviceUtil;
import com.qianfanyun.base.util.EmojiUtil;
import com.qianfanyun.base.util.GdtUtil;
import com.qianfanyun.base.util.MessageNotifyUtil;
import com.qianfanyun.base.util.NightModeUtil;
import com.qianfanyun.base.util.ScreenAdaptUtil;
import com.qianfanyun.base.util.SecretUtil;
import com.qianfanyun.base.wedgit.LogSwitch;
import com.qianfanyun.base.wedgit.QfRefreshHeader;
import com.qianfanyun.base.wedgit.expression.ExpressionManager;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.InitChecker;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PlatformInstallUtil;
import com.wangjing.utilslibrary.StringUtil;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import api.ArticleApi;
import callback.ResultCallback;
import com.qianfan.qfim.core.ConversationManager;
import chat.ImConnectManager;
import chat.MessageStatusHandler;
import config.AppConfig;
import config.AppState;
import csjcontent.CsjContentSdk;
import csjcontentext.CsjContentExtSdk;
import db.DbInitializer;
import db.UserDataStore;
import delegate.AdapterHolder;
import delegate.PlateTopAdapterFactory;
import device.DeviceIdUtil;
import event.ShowFullAdEvent;
import imageloader.ImageLoader;
import lifecycle.ActivityTracker;
import live.LiveFloatManager;
import logupload.LogUploadManager;
import map.MapManager;
import neterror.NetErrorDispatcher;
import network.RetrofitManager;
import prefs.SharedPrefs;
import push.DefaultPushManager;
import push.PushManager;
import router.QfRouter;
import router.RouteFilter;
import router.RouterProvider;
import config.ConfigManager;
import startup.StartupInitializer;
import statusbar.StatusBarUtil;
import user.UserManager;

/**
 * 应用初始化
 */
public class MyApplication extends Application {

    public static final String TAG = "MyApplication";
    public static EventBus bus;
    public static boolean mIsConfigFirstConfig = true;

    /**
     * 检查接口更新时间 3小时
     */
    public static long mConfigLastUpdateTime;
    /**
     * Cache for the search flag; INVALID_VALUE (-1) means it has not been set in this process, so
     * the getter falls back to persisted storage.
     */
    public static int hasSearchState = -1;
    public static Context mContext;
    public static String init_avatar_path;
    /**
     * Number of activities started but not yet stopped. Zero means no screen is visible; the
     * lifecycle callbacks use the move from zero to one to detect a return to the foreground.
     */
    public int activityCount = 0;
    public static String sync_avatar_path;
    public static ResultContactsEntity.ContactsDataEntity contactsDataEntity;
    public static List<MyGroupEntity.MyGroupList.MyGroupData> groupEntityList;
    public static JudgeNewGiftEntity.DataEntity judgeNewData;
    public static String rewardTxt;
    /**
     * One-shot switch: while true, a return to the foreground runs the notification cleanup and
     * the config or ad check. Setting it false skips that work for the next start only, because
     * onActivityStarted then sets it back to true.
     */
    public static boolean showAd = true;
    /**
     * One-shot switch for the "running in background" toast in onActivityStopped: false suppresses
     * the toast once, and the flag is reset to true at that point.
     */
    public static boolean showHackHint = true;
    public static List<ResultAllForumEntity.DataEntity.ForumsEntity> parentForumsList;
    /**
     * Keyed by the id passed to addId, valued by the face URL. Declared final, so the map instance
     * is never replaced, only its entries change.
     */
    public static final Map<String, String> hxIds = new HashMap<String, String>();
    /**
     * Per-key "already shown" flags for dialogs; keys that were never set read as false.
     */
    public static final Map<String, Boolean> dialogStates = new HashMap<String, Boolean>();
    public static int channelAuthCount = 1;//频道名片通知标识
    /**
     * Set while a login on another device is being checked; onActivityStarted skips the IM
     * reconnect while it is true.
     */
    public static boolean otherDeviceLoggedIn;
    public static int queryDotState = 0;
    public static boolean hasColumnEdit = false;
    public static boolean pushStatus = false;
    public static String pushErrStr = "";//开启推送失败原因
    public static String thirdPushToken = null;//第三方推送的token
    public static String thirdPushTokenErr = null;//第三方推送token获取失败原因
    public static List<TagsData> mTags = new ArrayList<>();
    public static List<AddImgTextEntity> forumPhotoTextList = new ArrayList<>();
    public static List<ForumListActivityEntity.DataEntity.ThreadEntity> uploadFailedThreadList = new ArrayList<>();
    public static List<String> imagPathInPhone = new ArrayList<>();
    public static List<FileEntity> mVideoFilePathList = new ArrayList<>();
    public static Context umAuthContext;
    public static boolean playVideoAnyway = false;
    public static final int INVALID_VALUE = -1;
    public static String pendingString;
    /**
     * Time in milliseconds when a notification payload was last captured from an intent. It is not
     * persisted, so it starts at 0 in each process, and a stored payload is acted on only if it
     * was captured in this process within the last three minutes.
     */
    public long bgMsgNotifyTime = 0L;


    /**
     * Despite its name, this is the getter. It returns the cached value, or, while the cache is
     * still -1, the value persisted under "hasSearch" (0 if never stored). The fallback does not
     * fill the cache.
     */
    public static int setIsHasSearch() {
        if (hasSearchState == INVALID_VALUE) {
            return SharedPrefs.getInstance().getInt("hasSearch", 0);
        }
        return hasSearchState;
    }

    /**
     * Writes through: updates the in-memory cache and persists the value, so later processes read
     * it via the getter's fallback.
     */
    public static void setIsHasSearch(int hasSearch) {
        hasSearchState = hasSearch;
        SharedPrefs.getInstance().putInt("hasSearch", hasSearchState);
    }

    public static void setOtherDeviceLoggedIn(boolean otherDeviceLoggedIn) {
        MyApplication.otherDeviceLoggedIn = otherDeviceLoggedIn;
    }

    public static boolean isOtherDeviceLoggedIn() {
        return otherDeviceLoggedIn;
    }

    public static boolean getPlayVideoAnyway() {
        return playVideoAnyway;
    }

    public static void setPlayVideoAnyway(boolean playVideoAnywayT) {
        playVideoAnyway = playVideoAnywayT;
    }

    /**
     * Stores the caller's list reference directly; later changes the caller makes to that list
     * show through getVideoFilePathList.
     */
    public static void setVideoFile(List<FileEntity> videoFileList) {
        mVideoFilePathList = videoFileList;
    }

    public static List<FileEntity> getVideoFilePathList() {
        return mVideoFilePathList;
    }

    public static List<String> getImagPathInPhone() {
        return imagPathInPhone;
    }

    public static void setImagPathInPhone(List<String> imagPath) {
        imagPathInPhone = imagPath;
    }

    public static boolean isHasColumnEdit() {
        return hasColumnEdit;
    }

    public static void setHasColumnEdit(boolean hasColumnEditT) {
        hasColumnEdit = hasColumnEditT;
    }

    /**
     * Never returns null: if the list field was set to null, a new empty list is created, stored
     * and returned, so callers can add to the result.
     */
    public static List<ForumListActivityEntity.DataEntity.ThreadEntity> getUploadFailedList() {
        if (uploadFailedThreadList != null) {
            return uploadFailedThreadList;
        } else {
            uploadFailedThreadList = new ArrayList<ForumListActivityEntity.DataEntity.ThreadEntity>();
            return uploadFailedThreadList;
        }
    }

    /**
     * Same lazy guard as getUploadFailedList: a null field is replaced with a new empty list
     * before it is returned.
     */
    public static List<AddImgTextEntity> getForumPTList() {
        if (forumPhotoTextList != null) {
            return forumPhotoTextList;
        } else {
            forumPhotoTextList = new ArrayList<AddImgTextEntity>();
            return forumPhotoTextList;
        }
    }

    /**
     * Reads the site id from resources through mContext, so it works only after onCreate has
     * assigned mContext; called earlier it throws a NullPointerException.
     */
    public static int getSiteId() {
        return mContext.getResources().getInteger(R.integer.site_id);
    }

    /**
     * Returns the id persisted under "umid" when one exists. Otherwise it asks the analytics SDK
     * and persists only a non-empty answer, so an empty result is retried on the next call and
     * returned as "" meanwhile.
     */
    public static String getUmid() {
        if (!TextUtils.isEmpty(SharedPrefs.getInstance().getString("umid", ""))) {
            return SharedPrefs.getInstance().getString("umid", "");
        }
        String umidString = UMConfigure.getUMIDString(mContext);
        if (TextUtils.isEmpty(umidString)) {
            return "";
        }
        SharedPrefs.getInstance().putString("umid", umidString);
        return umidString;
    }

    /**
     * A null argument clears the cache. Otherwise the cached object is kept and its fixed and list
     * collections are cleared and refilled from the argument, so code holding the old reference
     * sees the new contents. A new holder is created only on first use.
     */
    public static void setContactsDataEntity(
            ResultContactsEntity.ContactsDataEntity data) {
        if (data != null) {
            if (contactsDataEntity != null) {
                if (contactsDataEntity.getFixed() != null) {
                    contactsDataEntity.getFixed().clear();
                }
                if (contactsDataEntity.getList() != null) {
                    contactsDataEntity.getList().clear();
                }
            } else {
                contactsDataEntity = new ResultContactsEntity.ContactsDataEntity();
            }
            contactsDataEntity.getFixed().addAll(data.getFixed());
            contactsDataEntity.getList().addAll(data.getList());
        } else {
            contactsDataEntity = null;
        }

    }

    public static ResultContactsEntity.ContactsDataEntity getContactsDataEntity() {
        return contactsDataEntity;
    }

    public static void setRewardTxt(String refreshRewardTxt) {
        rewardTxt = refreshRewardTxt;
    }

    public static String getRewardTxt() {
        return rewardTxt;
    }

    public static void setGroupEntityList(List<MyGroupEntity.MyGroupList.MyGroupData> datas) {
        groupEntityList = datas;
    }

    public static List<MyGroupEntity.MyGroupList.MyGroupData> getGroupEntityList() {
        return groupEntityList;
    }

    public static void setJudgeNewData(JudgeNewGiftEntity.DataEntity data) {
        judgeNewData = data;
    }

    public static JudgeNewGiftEntity.DataEntity getJudgeNewData() {
        return judgeNewData;
    }

    public static void setInit_avatar_path(String path) {
        init_avatar_path = path;
    }

    public static String getInit_avatar_path() {
        return init_avatar_path;
    }


    public static void setSync_avatar_path(String path) {
        sync_avatar_path = path;
    }

    public static String getSync_avatar_path() {
        return sync_avatar_path;
    }

    /**
     * Lazily creates a private EventBus instance, not the library default, on first call. Every
     * post and register in the app goes through this one instance via initEventBus.
     */
    public static EventBus getBus() {
        if (bus == null) {
            bus = new EventBus();
        }
        return bus;
    }


    /**
     * Ignores the call when either argument is empty, so the map never holds blank keys or values.
     * A repeated id overwrites its earlier URL.
     */
    public static void addId(String hxId, String faceUrl) {
        if (StringUtil.isEmpty(hxId) || StringUtil.isEmpty(faceUrl)) {
            return;
        }
        if (hxIds != null) {
            hxIds.put(hxId, faceUrl);
        }

    }

    /**
     * Returns "" for an empty argument or a missing key, never null, so callers can compare the
     * result directly.
     */
    public static String getHxId(String facrUrl) {
        if (StringUtil.isEmpty(facrUrl)) {
            return "";
        }
        if (hxIds != null) {
            if (hxIds.containsKey(facrUrl)) {
                return hxIds.get(facrUrl);
            }
        }
        return "";
    }

    /**
     * Returns false for an empty key or a key never set, so "not yet recorded" and "recorded as
     * false" read the same.
     */
    public static boolean getDialogState(String key) {
        if (StringUtil.isEmpty(key)) {
            return false;
        }
        if (dialogStates != null) {
            if (dialogStates.containsKey(key)) {
                return dialogStates.get(key);
            }
        }
        return false;
    }

    /**
     * Empty keys are ignored, which keeps the state map free of blank entries.
     */
    public static void setCustomDialogState(String key, boolean showedFlag) {
        if (StringUtil.isEmpty(key)) {
            return;
        }
        if (dialogStates != null) {
            dialogStates.put(key, showedFlag);
        }
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Synchronized on the class and pre-incremented, so concurrent callers each get a distinct
     * value. Starting from 1, the first call returns 2.
     */
    public static synchronized int addchannelAuth() {
        return ++channelAuthCount;
    }

    public static int getQueryDotState() {
        return queryDotState;
    }

    public static void setQueryDotState(int queryDotState) {
        MyApplication.queryDotState = queryDotState;
    }

    /**
     * Walks every top-level forum and its sub-forums, sets the favourite flag on the first
     * sub-forum whose fid matches, and stops at that first match. The walk runs while holding the
     * class lock. Any exception thrown during the walk is printed and swallowed, so callers never
     * see a failure.
     */
    public static void followForumPlate(String forumPlateId, int isFavor) {
        try {
            synchronized (MyApplication.class) {
                for (ResultAllForumEntity.DataEntity.ForumsEntity forum : parentForumsList) {
                    if (forum.getSubforum() != null && forum.getSubforum().size() != 0) {
                        for (ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforum : forum.getSubforum()) {
                            if (subforum.getFid().equals(forumPlateId)) {
                                subforum.setIsfavor(isFavor);
                                LogUtil.e("MyApplication_followForumPlate", "find the follow plate,forumPlateId: " + forumPlateId);
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<ResultAllForumEntity.DataEntity.ForumsEntity> getParentForumsList() {
        return parentForumsList;
    }

    /**
     * Static bridges so the anonymous callbacks can read and write the instance count through one
     * path.
     */
    public static int getActivityCount(MyApplication application) {
        return application.activityCount;
    }

    public static void setActivityCount(MyApplication application, int count) {
        application.activityCount = count;
    }

    public static ViewGroup getDecorViewFor(MyApplication application, Activity activity) {
        return application.getDecorView(activity);
    }

    /**
     * Everything from configuration to provider registration runs inside a try that catches only
     * Resources.NotFoundException; any other exception thrown during startup reaches the caller.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // Push is treated as enabled unless the user has stored false.
            pushStatus = SharedPrefs.getInstance().getBoolean("open_umeng_push", true);
            // Copies build and site values from resources into AppConfig first, because later
            // steps read AppConfig, for example the user agent for image headers and the app id
            // for the debugger check.
            AppConfig.init(
                    getResources().getString(R.string.app_name_pinyin),
                    getResources().getString(R.string.app_name),
                    getResources().getString(R.string.pai_name),
                    getResources().getString(R.string.forum_name),
                    getResources().getString(R.string.versionName),
                    getResources().getInteger(R.integer.site_id),
                    getResources().getString(R.string.versionCode),
                    getResources().getString(R.string.branch),
                    getResources().getString(R.string.commtid),
                    getResources().getString(R.string.inner_version),
                    PlatformInstallUtil.getString(R.string.package_name),
                    PlatformInstallUtil.getString(R.string.host),
                    getResources().getString(R.string.has_find_password).equals("true"),
                    getResources().getInteger(R.integer.im),
                    PlatformInstallUtil.getString(R.string.forum_key),
                    PlatformInstallUtil.getString(R.string.upload_key),
                    PlatformInstallUtil.getString(R.string.app_private_key_left),
                    PlatformInstallUtil.getString(R.string.app_private_key_right),
                    getResources().getString(R.string.wx_appId),
                    R.mipmap.ic_launcher,
                    getResources().getBoolean(R.bool.open_gdt),
                    getResources().getInteger(R.integer.style_id),
                    AppFlavorUtil.getFlavor(),
                    AppFlavorUtil.getBuildType()
            );

            // MMKV must be initialized before any defaultMMKV() call, such as the
            // useBaseFunctionMode read below and the IM host lookup in initIm.
            MMKV.initialize(this);
            CacheUtil.init();
            AutoSize.initCompatMultiProcess(this);

            // This stored consent flag decides at the end of onCreate whether lateInit runs, and
            // it is also passed to the content SDKs there.
            ConfigManager.isAgreePrivacy = SharedPrefs.getInstance().getBoolean("checkIsAgreePrivacyPolicy", false);
            LogUploadManager.getInstance().init(this);
            AppCompatDelegate.setDefaultNightMode(NightModeUtil.getNightMode());
            // Provider registration happens before any screen exists, so library code that routes,
            // posts events or reports errors finds its bridge already installed.
            initRxErrorHandler();
            initRouter();
            initDelegateAdapters();
            initEventBus();
            registerForumPlateRoute();
            initEmojiProvider();
            initNetErrorHandler();

            // From here on, static helpers that rely on mContext, such as getSiteId, getUmid and
            // the router's getIntent, can be used. The forum cache is also created here, which
            // addAllForumData and followForumPlate need.
            mContext = this;
            parentForumsList = new ArrayList<>();

            mContext = this;
            // A four-thread pool; here it runs only the logger setup, so that work happens off the
            // main thread.
            Executor business = Executors.newFixedThreadPool(4);
            ActivityStack.init(this);
            AppState.useBaseFunctionMode = MMKV.defaultMMKV().decodeBool("useBaseFunctionMode", false);

            // The database must be initialized before migrateDatabase reads the legacy user table.
            DbInitializer.init(this);
            migrateDatabase();

            HttpClientInitializer.initHttpClient();
            // 初始化其他
            initExtra();
            // Installs an empty VM policy on Android N and later, so no VM-level StrictMode checks
            // are active.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            }
            ImageLoader.INSTANCE.init(mContext, R.color.color_f2f2f2, R.color.color_f2f2f2);
            Map<String, String> map = new HashMap<>();
            // Image requests carry the app user agent with all spaces removed.
            map.put("User-Agent", AppConfig.userAgent.replaceAll(" ", ""));
            ImageLoader.INSTANCE.setHeaders(map);
            /*
             * 初始化log
             */
            business.execute(new Runnable() {
                @Override
                public void run() {
                    initLoggerFor(MyApplication.this);
                }
            });

            // 监听Activity生命周期
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                    // This class is matched by its fully qualified name string, so no compile-time
                    // dependency on that SDK is needed here.
                    if ("com.ccbsdk.ui.activity.CCBDefaultWebViewActivity".equals(activity.getClass().getName())) {
                        StatusBarUtil.adjust(activity);
                    }
                    // the font scale older mode stored (SettingOlderModeActivity) applies to every screen
                    String fontScale = SharedPrefs.getInstance().getString("font_scale", "");
                    if (!fontScale.isEmpty()) {
                        Configuration config = new Configuration(activity.getResources().getConfiguration());
                        config.fontScale = Float.parseFloat(fontScale);
                        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
                    }
                    new StringBuilder().append("onActivityCreated==>").append(activity);
                }

                @Override
                @RequiresApi(api = 20)
                public void onActivityStarted(Activity activity) {
                    ActivityTracker.getInstance().onActivityStarted(activity);
                    ConversationManager.INSTANCE.onActivityStarted();
                    new StringBuilder().append("onActivityStarted==>").append(activity);
                    // The foreground work runs only when the count is still 0, meaning this is the
                    // first activity started since everything was stopped. If showAd was set
                    // false, this return is skipped and the flag is re-armed instead.
                    if (showAd) {
                        if (getActivityCount(MyApplication.this) == 0) {
                            // 从后台被召回,回收通知栏中的通知
                            HashSet<String> msgIdSet = SharedPrefs.getInstance().getArraySet("msgId", null);
                            if (msgIdSet != null && msgIdSet.size() > 0) {
                                NotificationManager nm = (NotificationManager) mContext
                                        .getSystemService(NOTIFICATION_SERVICE);
                                for (String msgId : msgIdSet) {
                                    nm.cancel(Integer.parseInt(msgId));
                                }
                            }

                            MessageNotifyUtil.onForeground();

                            LogUtil.e("***ActivityLifecycle", ">>>>>>>>>>>>>>>>>>>切到前台 " + activity);
                            // 检查更新配置.
                            if (!mIsConfigFirstConfig && (System.currentTimeMillis()
                                    - mConfigLastUpdateTime) > 10800000L
                                    && !(activity instanceof StartActivity)) {
                                LogUtil.log("跳转启动页更新配置");

                                Intent i = new Intent(activity, StartActivity.class);
                                i.putExtra("update_config", true);
                                activity.startActivity(i);

                            } else {
                                // 全屏广告
                                showFullScreenAdFor(MyApplication.this, activity);
                            }
                        }
                    } else {
                        showAd = true;
                    }
                    // Makes the first child of the content view fit the system windows and asks
                    // for insets to be applied again, then adjusts the status bar. This assumes
                    // the content view has at least one child by the time the activity starts.
                    if (activity instanceof AuthWebVeiwActivity) {
                        ViewGroup contentView = getDecorViewFor(MyApplication.this, activity).findViewById(android.R.id.content);
                        contentView.getChildAt(0).setFitsSystemWindows(true);
                        contentView.getChildAt(0).requestApplyInsets();
                        StatusBarUtil.adjust(activity);
                    } else if (activity instanceof LoginAuthActivity) {
                        // Stretches this auth screen's window to full width and height, and keeps
                        // the activity in umAuthContext for use elsewhere.
                        activity.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        umAuthContext = activity;
                    }

                    // The IM connection is not started from the start screen. Elsewhere it
                    // connects when the manager reports it needs a connection, or when a chat
                    // screen starts, but only for a logged-in user while no other-device check is
                    // pending.
                    if (!(activity instanceof StartActivity)) {
                        ImConnectManager connectManager = ImConnectManager.INSTANCE;
                        if ((connectManager.needConnect() || activity instanceof ChatActivity) && UserManager.getInstance().isLogin() && !isOtherDeviceLoggedIn()) {
                            connectManager.connect();
                        }
                    }
                    //确保在if逻辑后执行
                    setActivityCount(MyApplication.this, getActivityCount(MyApplication.this) + 1);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    new StringBuilder().append("onActivityStopped==>").append(activity);
                    ActivityTracker.getInstance().onActivityStopped(activity);
                    // Paired with the increment in onActivityStarted. When the count reaches zero
                    // the app has gone to the background.
                    setActivityCount(MyApplication.this, getActivityCount(MyApplication.this) - 1);
                    if (getActivityCount(MyApplication.this) == 0) {

                        int site_id = activity.getResources().getInteger(R.integer.site_id);

                        // For these site ids only, a toast reports that the app is running in the
                        // background, unless showHackHint suppressed it once.
                        if (site_id == 534 || site_id == 575 || site_id == 3765 || site_id == 120) {
                            if (showHackHint) {
                                Toast.makeText(activity,
                                        PlatformInstallUtil.getString(R.string.app_name) + "已进入后台运行", Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                showHackHint = true;
                            }
                        }
                        LogUtil.e("***ActivityLifecycle", ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                        // Records when the app went to the background; showFullScreenAd reads this
                        // value back to measure how long the app was away.
                        SharedPrefs.getInstance().putLong("new_foreground_time", System.currentTimeMillis());
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    new StringBuilder().append("onActivityResumed==>").append(activity);
                    // Reset on every resume, whatever the activity.
                    ForegroundCounter.count = 0;

                    ConversationManager.INSTANCE.onActivityResumed();
                    // The live float window is refreshed on every resume except when the top
                    // screen is the live-start screen.
                    if (!QfRouter.isTopActivity(ActivityStack.getTopActivity(), QfRouterClass.StartLiveActivity)) {
                        LiveFloatManager.INSTANCE.refresh(MyApplication.mContext);
                    }
                    //判断聊天状态 当前账号不在chat接口登录状态下  需要跳首页
                    if (AppState.isConflict()) {
                        LogUtil.log("onActivityResumed:isConflict");
                        Intent intent = new Intent(ActivityStack.getContext(), MainTabActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        if (ActivityStack.getTopActivity() != null) {
                            ActivityStack.getTopActivity().startActivity(intent);
                        } else {
                            ActivityStack.getContext().startActivity(intent);
                        }
                    }
                    // A notification payload in the intent is stored with the current time, then
                    // blanked in the intent so that resuming the same activity again does not
                    // capture it a second time.
                    if (activity.getIntent() != null) {
                        String bgMsgNotify = activity.getIntent().getStringExtra("bg_msg_notify");
                        if (!TextUtils.isEmpty(bgMsgNotify)) {
                            bgMsgNotifyTime = System.currentTimeMillis();
                            SharedPrefs.getInstance().putString("bg_msg_notify", bgMsgNotify);
                            activity.getIntent().putExtra("bg_msg_notify", "");
                        }
                    }
                    // A stored payload is acted on only once a non-start screen is on top, and
                    // only within 180,000 ms (3 × 60 × 1000) of capture. The stored value is
                    // cleared before the activity is launched, so it fires at most once. Example:
                    // captured at T on the start screen, then the main screen resumes at T + 5 s,
                    // so the routed intent opens. A null intent from ActionRouter opens nothing.
                    if (!(ActivityStack.getTopActivity() instanceof StartActivity)) {
                        String bgMsg = SharedPrefs.getInstance().getString("bg_msg_notify", null);
                        if (System.currentTimeMillis() - bgMsgNotifyTime < 3 * 60 * 1000 && !TextUtils.isEmpty(bgMsg)) {
                            Intent bgIntent = ActionRouter.getIntent(activity, bgMsg, null);
                            SharedPrefs.getInstance().putString("bg_msg_notify", null);
                            if (bgIntent != null) {
                                activity.startActivity(bgIntent);
                            }
                        }
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity,
                                                        Bundle outState) {
                    new StringBuilder().append("onActivitySaveInstanceState==>").append(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    new StringBuilder().append("onActivityPaused==>").append(activity);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                    new StringBuilder().append("onActivityDestroyed==>").append(activity);
                }
            });

            // Before each AutoSize adaptation the screen is also adjusted by ScreenAdaptUtil, and
            // AutoSize is told to ignore the system font scale.
            AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
                @Override
                public void onAdaptBefore(Object target, Activity activity) {
                    ScreenAdaptUtil.adapt(activity);
                    AutoSizeConfig.getInstance().setExcludeFontScale(true);
                }

                @Override
                public void onAdaptAfter(Object target, Activity activity) {

                }
            });

            try {
                // Uses reflection on a private static field of CursorWindow to raise the cursor
                // window size. If the field is missing or inaccessible, the exception is printed
                // and startup continues.
                Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
                field.setAccessible(true);
                field.set(null, 100 * 1024 * 1024); //修改为100MB
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // 开启反调试机制
        int getAppId = AppConfig.appId;
        if (getAppId == 797 || getAppId == 6 || getAppId == 3438 || getAppId == 2245 || getAppId == 5029) {
            this.startAntiDebugGuard();
        }
        // Without stored privacy consent, none of the SDK setup in lateInit runs from onCreate.
        if (ConfigManager.isAgreePrivacy) {
            lateInit();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtil.log("myapplication onTerminate");
    }

    /**
     * Clears the stored login and the forum cache only when the user table has rows, then opens
     * the main tab flagged with account_removed. Unlike restartToMainTab, it does not set the
     * conflict flag and always starts from the stack's context.
     */
    public final void restartToMainTabAccountRemoved() {
        Intent intent = new Intent(ActivityStack.getContext(), MainTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("account_removed", true);
        if (UserDataStore.getUserDao().loadAll().size() > 0) {
            AccountUtil.clearUserData(UserManager.getInstance().getUid());
            UserManager.getInstance().clearLogin();
            getParentForumsList().clear();
        }
        ActivityStack.getContext().startActivity(intent);
    }

    public final void initExtra() {
    }

    /**
     * Skips all SDK setup when InitChecker refuses. The order matters: AppConfig's late values and
     * the startup initializer come before the generic SDKs, map, push, ads, IM, bury point and
     * device id.
     */
    public void lateInit() {
        if (!InitChecker.canInit(MyApplication.mContext)) {
            return;
        }

        AppConfig.onLateInit();
        StartupInitializer.init(this);
        /**
         * 初始化各个Sdk
         */
        SdkInitUtil.initSdks(getApplicationContext(), false);

        // 初始化地图
        initMapSdk();

        // 初始化推送
        if (!(PushManager.getInstance() instanceof DefaultPushManager)) {
            // The push SDK is initialized only when a real implementation replaced the default
            // manager. The current uid is passed as a string.
            PushManager.getInstance().init(this, getString(R.string.rongmedia_appid), getString(R.string.rongmedia_area)
                    , getString(R.string.versionName), AppInfoUtil.getChannel(mContext), ActionRouter.getUid() + "");
        }

        //初始化广点通
        GdtUtil.init(mContext, mContext.getString(R.string.gdt_appid));

        //im
        initIm();

        initBuryPoint();

        // tongdun
        if (!StringUtil.isEmpty(getResources().getString(R.string.tongdun_partner_code))) {
            initTongdun(getResources().getString(R.string.tongdun_partner_code));
        }

        try {
            //初始化穿山甲
            int csj_setting = getResources().getInteger(R.integer.cloud_content_open);
            String assetName = ConfigProvider.getJson(getResources().getAssets(), "SDK_CSJ_Setting.json");
            if (csj_setting > 0 && !TextUtils.isEmpty(assetName)) {
                JSONObject jsonObj = new JSONObject(assetName);
                JSONObject data = jsonObj.getJSONObject("init");
                String app_id = data.getString("app_id");
                String site_id = data.getString("site_id");
                if (csj_setting == 1) {
                    CsjContentSdk.getInstance().init(this, app_id, ConfigManager.isAgreePrivacy, site_id, PlatformInstallUtil.getString(R.string.app_name), PlatformInstallUtil.getBool(R.string.debug), "SDK_CSJ_Setting.json", PlatformInstallUtil.getString(R.string.app_name_pinyin), Integer.parseInt(PlatformInstallUtil.getString(R.string.versionCode)));
                } else if (csj_setting == 2) {
                    CsjContentExtSdk.getInstance().init(this, app_id, ConfigManager.isAgreePrivacy, site_id, PlatformInstallUtil.getString(R.string.app_name), PlatformInstallUtil.getBool(R.string.debug), "SDK_CSJ_Setting.json", PlatformInstallUtil.getString(R.string.app_name_pinyin), Integer.parseInt(PlatformInstallUtil.getString(R.string.versionCode)));
                } else {
                    CsjContentExtSdk.getInstance().init(this, app_id, ConfigManager.isAgreePrivacy, site_id, PlatformInstallUtil.getString(R.string.app_name), PlatformInstallUtil.getBool(R.string.debug), "SDK_CSJ_Setting.json", PlatformInstallUtil.getString(R.string.app_name_pinyin), Integer.parseInt(PlatformInstallUtil.getString(R.string.versionCode)));
                    CsjContentSdk.getInstance().init(this, app_id, ConfigManager.isAgreePrivacy, site_id, PlatformInstallUtil.getString(R.string.app_name), PlatformInstallUtil.getBool(R.string.debug), "SDK_CSJ_Setting.json", PlatformInstallUtil.getString(R.string.app_name_pinyin), Integer.parseInt(PlatformInstallUtil.getString(R.string.versionCode)));
                }
            }
            // Because this sits after the content SDK setup inside the same try, the default
            // refresh header is registered only when that setup throws nothing. Each created
            // header also sets a 1000 ms rebound duration on its layout.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @NonNull
                @Override
                public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                    layout.setReboundDuration(1000);
                    return new QfRefreshHeader(context);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the API key from the configured location provider type. An unknown type leaves the
     * key empty but still calls init. Init failures are only logged, so a bad map setup does not
     * stop lateInit.
     */
    public void initMapSdk() {
        String mk = "";
        if ("gaode".equals(mContext.getString(R.string.lbs_type))) {
            LogUtil.d("gaode 初始化");
            mk = mContext.getString(R.string.map_api_key);
        } else if ("baidu".equals(mContext.getString(R.string.lbs_type))) {
            LogUtil.d("百度 初始化");
            mk = mContext.getString(R.string.location_baidu_api_key);
        } else if ("huawei".equals(mContext.getString(R.string.lbs_type))) {
            LogUtil.d("huawei 初始化");
            mk = mContext.getString(R.string.huawei_map_api_key);
        }
        try {
            MapManager.getInstance().init(getApplicationContext(), mk, this.getResources().getBoolean(R.bool.isHuaWeiPoiCacheOpen));
        } catch (Exception e) {
            LogUtil.d("地图初始化异常");
        }
    }

    @Override
    public void onTrimMemory(int level) {
        LogUtil.log("myapplication onTrimMemory");
        super.onTrimMemory(level);
    }

    public final ViewGroup getDecorView(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * Library modules post and register through BusUtil; this bridge sends every call to the
     * single bus returned by getBus.
     */
    public final void initEventBus() {
        BusUtil.INSTANCE.setProvider(new BusUtil.BusProvider() {
            @Override
            public void register(@NonNull Object o) {
                getBus().register(o);
            }

            @Override
            public void postSticky(@org.jetbrains.annotations.NotNull Object o) {
                getBus().postSticky(o);
            }

            @Override
            public void post(@NonNull Object o) {
                getBus().post(o);
            }

            @Override
            public void unregister(@NonNull Object o) {
                getBus().unregister(o);
            }
        });
    }

    /**
     * Lets the library build forum-plate top adapters without depending on the concrete class.
     * addData and cleanData cast their argument back, so they accept only adapters produced by
     * create; any other adapter throws ClassCastException.
     */
    public final void initDelegateAdapters() {
        PlateTopAdapterFactory.INSTANCE.setProvider(new PlateTopAdapterFactory.Provider() {
            @NonNull
            @Override
            public AdapterHolder create(@NonNull Context context, @NonNull RecyclerView.RecycledViewPool recycledViewPool, @NonNull VirtualLayoutManager virtualLayoutManager) {
                BaseQfDelegateAdapter adapter = new ForumPlateTopDelegateAdapter(context, recycledViewPool, virtualLayoutManager);
                return new AdapterHolder(adapter, adapter.getModules());
            }

            @Override
            public void addData(@NonNull RecyclerView.Adapter<?> adapter, @NonNull List<ModuleItemEntity> list) {
                ((ForumPlateTopDelegateAdapter) adapter).addData(list);
            }

            @Override
            public void cleanData(@NonNull RecyclerView.Adapter<?> adapter) {
                ((ForumPlateTopDelegateAdapter) adapter).cleanData();
            }
        });
    }

    /* 插入论坛板块数据至缓存*/
    public static void addAllForumData(List<ResultAllForumEntity.DataEntity.ForumsEntity> entityData) {
        // Replaces the contents in place rather than swapping the list, so holders of the list
        // returned by getParentForumsList see the new data. Needs onCreate to have created the
        // list first.
        parentForumsList.clear();
        parentForumsList.addAll(entityData);
    }

    public static void restartToMainTabFor(MyApplication application) {
        application.restartToMainTab();
    }

    public static void restartToMainTabAccountRemovedFor(MyApplication application) {
        application.restartToMainTabAccountRemoved();
    }

    public static void exitLoginFor(MyApplication application) {
        application.exitLogin();
    }

    public static void initLoggerFor(MyApplication application) {
        application.initLogger();
    }

    public static boolean isDebuggerAttachedFor(MyApplication application) {
        return application.isDebuggerAttached();
    }

    /**
     * Initializes the device-id SDK with the given partner code using the application context.
     */
    public final void initTongdun(String partnerCode) {
        DeviceIdUtil.init(mContext, partnerCode);
    }

    /**
     * Routes network return codes to NetErrorHandler and API failures to AppInfoUtil for
     * reporting, so library network code reaches app handling through this bridge.
     */
    public final void initNetErrorHandler() {
        NetErrorDispatcher.INSTANCE.setHandler(new NetErrorDispatcher.ErrorHandler() {
            @Override
            public void handleRet(int code, String msg, @NonNull String apiName) {
                NetErrorHandler.handleRet(code, msg, apiName);
            }

            @Override
            public void onApiError(@NonNull String apiName, @NonNull String caller) {
                AppInfoUtil.reportApiError(apiName, caller);
            }
        });
    }

    /**
     * 初始化bury point sdk
     */
    public final void initBuryPoint() {
        // Passes the uid as a string, together with the device id, version name and secret, so
        // events are tagged with the current user as of lateInit.
        String qfSecret = SecretUtil.getSecretKey();
        BuryPointManager.getInstance().init(mContext,
                PlatformInstallUtil.getString(R.string.site_hostname), UserManager.getInstance().getUid() + "",
                DeviceUtil.INSTANCE.getDeviceId(), PlatformInstallUtil.getString(R.string.versionName), qfSecret);
    }

    /**
     * Sets the conflict flag before navigating, so the resume check in the lifecycle callbacks
     * also sends later screens to the main tab while the flag stays set. Login data and the forum
     * cache are cleared only when the user table has rows.
     */
    public final void restartToMainTab() {
        Intent intent = new Intent(ActivityStack.getContext(), MainTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AppState.setConflict(true);
        if (UserDataStore.getUserDao().loadAll().size() > 0) {
            AccountUtil.clearUserData(UserManager.getInstance().getUid());
            UserManager.getInstance().clearLogin();
            getParentForumsList().clear();
        }
        if (ActivityStack.getTopActivity() != null) {
            ActivityStack.getTopActivity().startActivity(intent);
        } else {
            ActivityStack.getContext().startActivity(intent);
        }
    }

    /**
     * Adds the forum plate screen's simple class name to the route filter.
     */
    public final void registerForumPlateRoute() {
        RouteFilter.INSTANCE.add(ForumPlateActivity.class.getSimpleName());
    }

    /**
     * Three checks: an immediate exit when the app was built debuggable, a background thread that
     * polls every 100 ms for a connected debugger or a non-zero TracerPid, and a final TracerPid
     * check on the calling thread after the thread has started.
     */
    public final void startAntiDebugGuard() {
        if (isDebuggable()) {
            System.exit(0);
        }
        // 后台轮询检测Debug状态
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop never ends; an interrupt only prints its stack trace and polling goes
                // on.
                while (true) {
                    try {
                        // 每0.1s检测一次
                        Thread.sleep(100);
                        if (Debug.isDebuggerConnected()) {
                            System.exit(0);
                        }
                        if (MyApplication.isDebuggerAttachedFor(MyApplication.this)) {
                            System.exit(0);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "SafeGuardThread");
        thread.start();
        if (isDebuggerAttached()) {
            System.exit(0);
        }
    }

    /**
     * Copies every row from the legacy user table into the current one. The legacy rows are read
     * first, then deleted, then inserted; with no legacy rows only a log line is written. It runs
     * on each start but finds nothing after the first successful move.
     */
    public final void migrateDatabase() {
        long st = System.currentTimeMillis();
        List users = UserDataStore.getLegacyUserDao().loadAll();

        if (users == null || users.isEmpty()) {
            LogUtil.e("updateSql", "数据不存在");
        } else {
            LogUtil.e("updateSql", "数据存在，正在迁移");
            UserDataStore.getLegacyUserDao().deleteAll();
            LogUtil.e("updateSql", users.size() + "");
            UserDataStore.getUserDao().insertAll(users);
        }
        new StringBuilder().append("updateSql spend-->").append(System.currentTimeMillis() - st);
    }

    public final void initRxErrorHandler() {
        /*全局处理RxJava未捕获的Error*/
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Emoji lookups are delegated to DisplayRules.
     */
    public final void initEmojiProvider() {
        EmojiUtil.setProvider(new EmojiUtil.EmojiProvider() {
            @Override
            public @NonNull
            Emojicon getEmojiFromName(@NonNull String name) {
                return DisplayRules.getEmojiFromName(name);
            }

            @Override
            public @NonNull
            List<Emojicon> getAllByType(int type) {
                return DisplayRules.getAllByType(type);
            }

            @Override
            public @NonNull
            Map<String, Integer> getMapAll() {
                return DisplayRules.getMapAll();
            }

            @Override
            public @NonNull
            String getLocalSmilePath(@NonNull String name) {
                // Scans every expression of every classification in order and returns the first
                // match's local path, or "" when no name matches, so the result is never null.
                for (ExpressionClassification everyExpressionItem : ExpressionManager.getInstance().getClassifications()
                ) {
                    for (EveryExpression expression : everyExpressionItem.allExpression
                    ) {
                        if (expression.getName().equals(name)) {
                            return expression.getLocalSmilePath();
                        }
                    }
                }
                return "";
            }
        });
    }

    /**
     * The adapter is installed only when logging is enabled at init time. isLoggable checks the
     * switch again on each call, so turning it off later silences output.
     */
    public final void initLogger() {
        if (LogSwitch.isEnabled()) {
            // 开启log
            LogUtil.enableLog();
            PrettyFormatStrategy logConfiguration = PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(false) // 是否显示线程信息
                    .methodCount(2) // 要显示的方法行数
                    .methodOffset(1) // 隐藏内部方法调用到偏移量
                    .logStrategy(new RandomTagLogPrinter())
                    .tag("QF Log") // 每个日志的全局标记
                    .build();
            Logger.addLogAdapter(new AndroidLogAdapter(logConfiguration) {
                @Override
                public boolean isLoggable(int priority, @Nullable String tag) {
                    return LogSwitch.isEnabled();
                }
            });
        }
    }

    public static void showFullScreenAdFor(MyApplication application, Activity resumedActivity) {
        application.showFullScreenAd(resumedActivity);
    }

    /**
     * Shows the ad only when a start ad is stored, the config marks it open (1), and the time
     * since going to the background is longer than the interval, which is in seconds and
     * multiplied by 1000. Example: interval 30 and return after 45,000 ms gives 45,000 > 30,000,
     * so the ad is shown.
     */
    public final void showFullScreenAd(Activity resumedActivity) {
        long lastBackgroundTime = SharedPrefs.getInstance().getLong("new_foreground_time", 0L);

        // 如果开启广告 且后台到前台时间大于阈值
        if (SharedPrefs.getInstance().getString("start_ad", null) != null
                && ConfigManager.getInstance().getStartAdOpen() == 1
                && (System.currentTimeMillis() - lastBackgroundTime)
                > ConfigManager.getInstance().getStartAdInterval() * 1000) {
            // The home topic screen shows the ad itself through an event. Every other screen opens
            // the start screen with again_open_ad and no transition animation.
            HomeSpecialTopicActivity.needShowFullAd = true;
            if (ActivityStack.getTopActivity().getClass().getSimpleName().equals(HomeSpecialTopicActivity.class.getSimpleName())) {
                // 当前页面是HomeSpecialTopicActivity时发送事件
                getBus().post(new ShowFullAdEvent());
            } else {
                Intent i = new Intent(resumedActivity, StartActivity.class);
                i.putExtra("again_open_ad", true);
                resumedActivity.startActivity(i);
                resumedActivity.overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Log strategy that puts a single digit in front of each line's tag.
     */
    public class RandomTagLogPrinter implements LogStrategy {
        public int lastTagIndex;

        @Override
        public void log(int priority, String tag, String message) {
            Log.println(priority, nextRandomTag() + tag, message);
        }

        /**
         * Returns a digit from 0 to 9 that always differs from the previous call's digit. A repeat
         * is bumped by one, wrapping mod 10. Example: last was 9, draw 9, then 10 % 10 gives 0.
         */
        public final String nextRandomTag() {
            int index = (int) (10 * Math.random());
            if (index == lastTagIndex) {
                index++;
                index = index % 10;
            }
            lastTagIndex = index;
            return String.valueOf(index);
        }
    }

    /**
     * True when the installed app carries the debuggable manifest flag.
     */
    public boolean isDebuggable() {
        return 0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

    /**
     * Reads this process's status file and returns true when the TracerPid line has a non-zero
     * value. Example: "TracerPid:\t0" splits into two parts, trims to 0 and does not count. Lines
     * that do not split into exactly two parts are ignored, and read or parse errors give false.
     */
    public final boolean isDebuggerAttached() {
        // 读取TracerPid判断是否被跟踪
        String path = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid());
        File file = new File(path);
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    String info[] = line.split(":");
                    if (info.length == 2) {
                        if (Integer.parseInt(info[1].trim()) != 0) {
                            return true;
                        }
                    }
                }
            }
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void exitLogin() {
        // 退出登录
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // This runs on the main thread even when no activity is on the stack. After
                // logout, the login screen opens only if some activity is still on the stack.
                AccountUtil.logout(new AccountUtil.LogoutCallback() {
                    @Override
                    public void onFailure(String msg) {
                        // The failure toast uses the application context, so it does not need an
                        // activity on the stack.
                        Toast.makeText(MyApplication.mContext, "退出登录失败……", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                        if (ActivityStack.getCount() > 0) {
                            Intent intent = new Intent(ActivityStack.getTopActivity(), LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityStack.getTopActivity().startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    /**
     * Gives library code access to app routing. Navigation calls are forwarded to ActionRouter,
     * and getIntent always uses the application context, whatever context is passed in.
     */
    public final void initRouter() {
        QfRouter.setProvider(new RouterProvider() {
            @Override
            public void jumpTo(@NonNull Context context, int type, @NonNull String id, @NonNull String name, String extra,
                               int position, @NonNull String source) {
                ActionRouter.jumpTo(context, type, id, name, extra, position, source);
            }

            @Override
            public Intent getIntent(@NonNull Context context, String url, Bundle bundle) {
                return ActionRouter.getIntent(MyApplication.mContext, url, bundle);
            }

            @Override
            public void selectLocation(@NonNull Context context, @Nullable String address, @Nullable String latitude,
                                       @Nullable String longitude, boolean showNavigation, @NonNull String title,
                                       @NonNull ResultCallback<MapAddressResultData> callback) {
                LocationMessageSender.open(context, address, latitude, longitude, showNavigation, title, callback);
            }

            @Override
            public Class getActivityClass(QfRouterClass routerClass) {
                // Maps each router constant to its screen class. Any constant not listed returns
                // null, so callers must handle a null class.
                switch (routerClass) {
                    case Login:
                        return LoginActivity.class;
                    case PersonDetailActivity:
                        return PersonDetailActivity.class;
                    case ChatActivity:
                        return ChatActivity.class;
                    case PersonHomeActivity:
                        return PersonHomeActivity.class;
                    case PhotoSeeAndSaveActivity:
                        return PhotoSeeAndSaveActivity.class;
                    case RankListActivity:
                        return RankListActivity.class;
                    case GiftListActivity:
                        return GiftListActivity.class;
                    case PaiLikeListActivity:
                        return PaiLikeListActivity.class;
                    case Pai_NearDynamicActivity:
                        return Pai_NearDynamicActivity.class;
                    case RewardActivity:
                        return RewardActivity.class;
                    case PhotoSeeAndSaveChatActivity:
                        return PhotoSeeAndSaveChatActivity.class;
                    case MyWalletDetailActivity:
                        return MyWalletDetailActivity.class;
                    case RedPacketDetailsActivity:
                        return RedPacketDetailsActivity.class;
                    case PopularityListActivity:
                        return PopularityListActivity.class;
                    case ForumPublishActivity:
                        return ForumPublishActivity.class;
                    case IdentificationInfoActivity:
                        return IdentificationInfoActivity.class;
                    case VerifiedResultActivity:
                        return VerifiedResultActivity.class;
                    case ChatFriendActivity:
                        return ChatFriendActivity.class;
                    case MessageCommentNoticeActivity:
                        return MessageCommentNoticeActivity.class;
                    case MessageLikeActivity:
                        return MessageLikeActivity.class;
                    case StartActivity:
                        return StartActivity.class;
                    case SearchCityActivity:
                        return SearchCityActivity.class;
                    case WeatherDetailActivity:
                        return WeatherDetailActivity.class;
                    case CircleMemberActivity:
                        return CircleMemberActivity.class;
                    case ForumSearchActivity:
                        return ForumSearchActivity.class;
                    case PowerfulSearchActivity:
                        return PowerfulSearchActivity.class;
                    case PaiMyTopicActivity:
                        return PaiMyTopicActivity.class;
                    case PaiNewTopicActivity:
                        return PaiNewTopicActivity.class;
                    case PaiTagActivity:
                        return PaiTagActivity.class;
                    case ApplyAddGroupActivity:
                        return ApplyAddGroupActivity.class;
                    case VideoFullScreenActivity:
                        return VideoFullScreenActivity.class;
                    case RewardRedPackDetailActivity:
                        return RewardRedPackDetailActivity.class;
                    case OtherZhibuActivity:
                        return OtherZhibuActivity.class;
                    case ForumPlateActivity:
                        return ForumPlateActivity.class;
                    case PayActivity:
                        return PayActivity.class;
                    case SystemWebviewActivity:
                        return SystemWebviewActivity.class;
                    case PayMakeFriendsActivity:
                        return PayMakeFriendsActivity.class;
                    case SelectContactsActivity:
                        return SelectContactsActivity.class;
                    case AlertDialog:
                        return AlertDialog.class;
                    case NewCropImageActivity:
                        return NewCropImageActivity.class;
                    case NewPhotoActivity:
                        return NewPhotoActivity.class;
                    case NewCameraActivity:
                        return NewCameraActivity.class;
                    case NewViewVideoActivity:
                        return NewViewVideoActivity.class;
                    case NewPublishEditPhotoActivity:
                        return NewPublishEditPhotoActivity.class;
                    case NewPublishEditVideoActivity:
                        return NewPublishEditVideoActivity.class;
                    case NewFilePhotoSeeSelectedActivity:
                        return NewFilePhotoSeeSelectedActivity.class;
                    case NewEditVideoActivity:
                        return NewEditVideoActivity.class;
                    case EditPicActivity:
                        return EditPicActivity.class;
                    case NewEditPicListActivity:
                        return NewEditPicListActivity.class;
                    case VideoPlayActivity:
                        return VideoPlayActivity.class;
                    case SeeSelectedPhotoActivity:
                        return SeeSelectedPhotoActivity.class;
                    case ChatRecentlyActivity:
                        return ChatRecentlyActivity.class;
                    case SetBakNameActivity:
                        return SetBakNameActivity.class;
                    case SendRedPacketActivity:
                        return SendRedPacketActivity.class;
                    case PaiDetailActivity:
                        return PaiDetailActivity.class;
                    case BaiduMapActivity:
                        return BaiduMapActivity.class;
                    case FreeMapActivityWithNavigation:
                        return FreeMapActivityWithNavigation.class;
                    case ExpressionSortActivity:
                        return ExpressionSortActivity.class;
                    case ChannelFragment:
                        return ChannelFragment.class;
                    case SystemPostActivity:
                        return SystemPostActivity.class;
                    case GuideActivity:
                        return GuideActivity.class;
                    case StartLiveActivity:
                        return StartLiveActivity.class;
                    case MainTabActivity:
                        return MainTabActivity.class;
                    case UploadFileDetailActivity:
                        return UploadFileDetailActivity.class;
                    case MyDraftActivity:
                        return MyDraftActivity.class;
                    case CaptureActivity:
                        return CaptureActivity.class;
                    case DebugInfoActivity:
                        return DebugInfoActivity.class;
                    case PayContentVideoDetailActivity:
                        return PayContentVideoDetailActivity.class;
                    case VoiceCallMsgActivity:
                        return VoiceCallMsgActivity.class;
                    case PaiPublishActivity:
                        return PaiPublishActivity.class;
                    case ManagerAccountActivity:
                        return ManagerAccountActivity.class;
                    default:
                        return null;
                }
            }

            @Override
            public int jumpByUrl(@NonNull Context context, String url, @Nullable Boolean flag) {
                return ActionRouter.jumpByUrl(context, url, flag);
            }

            @Override
            public void jumpWithParams(@NonNull Context context, String url, int first, int second) {
                ActionRouter.jumpWithParams(context, url, first, second);
            }
        });
    }

    /**
     * Registers the message listener before ChatManager.init and the connection listener after it.
     * The message listener handles incoming chat and command messages; the connection listener
     * posts UI refresh events, records connection events in the IM log, and checks login state
     * again when the server reports a conflict.
     */
    public final void initIm() {
        // 初始化会话
        ChatManager manager = ChatManager.INSTANCE;
        manager.addMessageListener(new ChatManager.MessageListener() {
            @Override
            public void onMessageReceived(@org.jetbrains.annotations.NotNull QfMessage message) {
                // Only messages from other users update conversations, and only chat type 1 raises
                // a notification. Your own messages synced from elsewhere do not notify.
                if (!message.getFrom().equals(UserManager.getInstance().getImUid())) {
                    ConversationManager.INSTANCE.onNewMessage(message);
                    if (message.getChat_type() == 1) {
                        MessageNotifyUtil.notifyMessage(message, mContext);
                    }
                }

                // Checked for every message, including your own, whenever a special IM id is
                // configured.
                if (!StringUtil.isEmpty(ConfigManager.getInstance().getSpecialImId()) && message.getFrom().equals(ConfigManager.getInstance().getSpecialImId())) {
                    MessageNotifyUtil.onSpecialMessage();
                }

            }

            @Override
            public void onMessageRevoked(@org.jetbrains.annotations.NotNull QfMessage message) {

            }

            @Override
            public void onMessageSent(@org.jetbrains.annotations.NotNull QfMessage message) {

            }

            @Override
            public void onSyncFinished() {
            }

            @Override
            public void onCmdMessageReceived(@org.jetbrains.annotations.NotNull QfMessage message) {
                // Command messages carry their type in the "action" extra; when it is missing the
                // message is ignored.
                String action = message.getStringExt("action");
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                switch (action) {
                    case "userinfo":
                        final String nickname = message.getStringExt("username");
                        final String faceUrl = message.getStringExt("faceurl");
                        final String phone = message.getStringExt("phone");
                        final String sign = message.getStringExt("sign");
                        final int gender = message.getIntExt("gender");
                        final String birthday = message.getStringExt("birthday");
                        final String email = message.getStringExt("email");

                        final UserDataEntity entity = new UserDataEntity();
                        entity.setUsername(nickname);
                        entity.setAvatar(faceUrl);
                        entity.setPhone(phone);
                        entity.setSign(sign);
                        entity.setGender(gender);
                        entity.setBirthday(birthday);
                        entity.setEmail(email);
                        // The profile fields from the message are saved as the current user's
                        // data. The refresh event is posted on the UI thread, and only when an
                        // activity is on the stack.
                        UserManager.getInstance().updateUserData(entity);

                        if (ActivityStack.getTopActivity() != null) {
                            ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getBus().post(new UpdateUserInfoEvent());
                                }
                            });
                        }
                        break;
                    case "logout":
                        // 被强制下线
                        final String text = message.getStringExt("text");
                        if (!TextUtils.isEmpty(text) && ActivityStack.getTopActivity() != null) {
                            ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ActivityStack.getTopActivity(), text, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        // exitLogin already posts its work to the main looper, so calling it
                        // directly without an activity still runs the logout on the main thread.
                        if (ActivityStack.getTopActivity() != null) {
                            ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    exitLoginFor(MyApplication.this);
                                }
                            });
                        } else {
                            exitLoginFor(MyApplication.this);
                        }
                        break;
                    case "affair":
                        // 是否有事务通知
                        String affairStr = message.getStringExt("data");
                        if (!TextUtils.isEmpty(affairStr)) {
                            com.alibaba.fastjson.JSONObject jo = JSON.parseObject(affairStr);
                            int hasAffair = jo.getInteger("hasaffair");
                            String affair = jo.getString("affair");
                            long expireAt = jo.getLong("expire_at");

                            // expire_at is in seconds, so the current time is divided by 1000
                            // before comparing. Example: at 5,000,000 ms the limit is 5000 s, and
                            // the affair shows only if expire_at is 5000 or more and the affair
                            // text is non-empty. With no break, this case falls through to the
                            // module check below.
                            if (System.currentTimeMillis() / 1000 <= expireAt && !TextUtils.isEmpty(affair)) {
                                AffairDialogUtil.showAffairByType(hasAffair, JSON.parseObject(affair, AffairEntity.class));
                            }
                        }
                        // 继续检查模块消息
                    case "module":
                        // 更新模块消息
                        if (message.containsKey("module")) {
                            try {
                                // A module payload under "data" is parsed into a module entity and
                                // posted so screens can update that module. JSON errors are
                                // printed and skipped.
                                JSONObject module = message.getJsonObjectExt("module");
                                if (module != null && module.has("data")) {
                                    String data = module.getString("data");
                                    ModuleItemEntity itemEntity = JSON.parseObject(data, ModuleItemEntity.class);
                                    if (itemEntity != null) {
                                        getBus().post(new UpdateModuleEvent(itemEntity));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "uploadlog":
                        // The upload is started with the true flag.
                        LogUploadManager.getInstance().upload(true);
                        break;
                    default:
                        break;
                }
            }
        });

        // Only for one package name, a host stored in MMKV under "im_host" overrides the first
        // entry of the chat_api array. All other builds always use that first entry.
        boolean useCustomImHost = PlatformInstallUtil.getString(R.string.package_name).equals("com.qianfanyidong.forum");
        String defaultValue = getResources().getStringArray(R.array.chat_api)[0];
        if (useCustomImHost) {
            String temp = getResources().getStringArray(R.array.chat_api)[0];
            defaultValue = "" + MMKV.defaultMMKV().decodeString("im_host", temp);
        }
        // The IM app key is a fixed prefix followed by the site id. The account provider reads
        // credentials from UserManager on every call, so a new login is used without calling init
        // again.
        manager.init(this, defaultValue, "qianfan_" + getResources().getInteger(R.integer.site_id),
                new ChatManager.AccountProvider() {
                    @NonNull
                    @Override
                    public String getPassword() {
                        return UserManager.getInstance().getImPassword();
                    }

                    @Override
                    public String getUid() {
                        return UserManager.getInstance().getUid() + "";
                    }

                    @NonNull
                    @Override
                    public String getImUid() {
                        return UserManager.getInstance().getImUid();
                    }

                    @NonNull
                    @Override
                    public String getImName() {
                        return UserManager.getInstance().getImName();
                    }

                    @NonNull
                    @Override
                    public String getImToken() {
                        return UserManager.getInstance().getImToken();
                    }
                }, false);

        manager.addConnectListener(new ChatManager.ConnectListener() {
            @Override
            public void onConnectInfo(@org.jetbrains.annotations.NotNull String info) {
            }

            @Override
            public void onLoginSuccess() {
                // A successful IM login refreshes both the chat history and the chat list views.
                getBus().post(new RefreshChatHistoryEvent());
                getBus().post(new RefreshChatEvent());
                String log = "event:onLoginSuccess";
                ImLogRecorder.INSTANCE.record(log, "登录成功");
            }

            @Override
            public void onUnreadCountChanged() {
                getBus().post(new UpdateUnreadLabelEvent());
            }

            @Override
            public void onOtherDeviceLogin(int code, @org.jetbrains.annotations.NotNull String reason) {
                String log = "event:onOtherDeviceLogin" + "\n" + "code:" + code + "\n" + "reason:" + reason;
                ImLogRecorder.INSTANCE.record(log, "其他设备登录");
                // The flag blocks reconnects from onActivityStarted until the server check below
                // finishes, because onAfter clears it whatever the result.
                setOtherDeviceLoggedIn(true);

                // 验证当前登录状态
                RetrofitManager.getInstance().create(ArticleApi.class).getUserInfo(DeviceUtil.INSTANCE.getDeviceId()).compose(SchedulerTransformer.applySchedulers()).compose(ResultTransformer.handleResult())
                        .subscribe(new BaseObserver<UserInfoEntity>() {
                            @Override
                            public void onSuccess(UserInfoEntity userInfoEntity) {
                                String log = "event:onOtherDeviceLogin，通过验证当前登录状态,onSuccess" + "\n" + "Login_status:"
                                        + userInfoEntity.getLogin_status();
                                ImLogRecorder.INSTANCE.record(log, "其他设备登录");
                                // login_status 1 means this device's login is still valid, so the
                                // IM connection is restored. Any other status clears the login and
                                // sends the user to the main tab with the conflict flag set.
                                if (userInfoEntity.getLogin_status() == 1) {
                                    // 当前无状态冲突
                                    ImAccountVerifier.a.i();
                                    ImConnectManager.INSTANCE.connect();
                                } else {
                                    // 状态冲突，回到首页
                                    restartToMainTabFor(MyApplication.this);
                                }
                            }

                            @Override
                            public void onOtherRet(BaseEntity baseEntity, int ret) {
                                String log = "event:onOtherDeviceLogin，通过验证当前登录状态,onOtherRet" + "\n" + "ret:" + ret;
                                ImLogRecorder.INSTANCE.record(log, "其他设备登录");
                            }

                            @Override
                            public void onFail(Throwable t, int errCode) {
                                String log = "event:onOtherDeviceLogin，通过验证当前登录状态,onFail" + "\n" + "httpCode:" + errCode;
                                ImLogRecorder.INSTANCE.record(log, "其他设备登录");
                            }

                            @Override
                            public void onAfter() {
                                setOtherDeviceLoggedIn(false);
                            }
                        });
            }

            @Override
            public void onMessage(@org.jetbrains.annotations.NotNull String text) {
                String log = "event:onMessage" + "\n" + "text:" + text;
                ImLogRecorder.INSTANCE.record(log, "收到消息");
            }

            @Override
            public void onGetTokenFailure(@org.jetbrains.annotations.NotNull String text, @org.jetbrains.annotations.NotNull String url, @org.jetbrains.annotations.NotNull String response) {
                String log = "event:onGetTokenFailure" + "\n" + "reason:" + text + "\n" + url + "\n" + response;
                ImLogRecorder.INSTANCE.record(log, "");
            }

            @Override
            public void onConversationInitLocalEnd() {
                String log = "event:onConversationInitLocalEnd" + "\n" + "endTime:" + System.currentTimeMillis();
                ImLogRecorder.INSTANCE.record(log, "初始化会话消息");
            }

            @Override
            public void onConversationInitLocalStart() {
                String log = "event:onConversationInitLocalStart" + "\n" + "startTime:" + System.currentTimeMillis();
                ImLogRecorder.INSTANCE.record(log, "初始化会话消息");
            }

            @Override
            public void onFailure(@org.jetbrains.annotations.NotNull Throwable reason, @org.jetbrains.annotations.Nullable Response response) {
                String log = "event:onFailure" + "\n" + "reason:" + reason.getMessage();
                ImLogRecorder.INSTANCE.record(log, "连接报错");
            }

            @Override
            public void onClosing(int code, @org.jetbrains.annotations.NotNull String reason) {
                String log = "event:onClosing" + "\n" + "code:" + code + "\n" + "reason:" + reason;
                ImLogRecorder.INSTANCE.record(log, "连接正在关闭");
            }

            @Override
            public void onOpen(@org.jetbrains.annotations.NotNull Response response) {
                String log = "event:onOpen" + "\n" + "response:" + response;
                ImLogRecorder.INSTANCE.record(log, "连接开启");
            }

            @Override
            public void onMessageQueued(@NonNull QfMessage qfMessage) {
            }

            @Override
            public void onMessageParseFailure(@NonNull String reason, @NonNull String text) {
                String log = "event:onMessageParseFailure" + "\n" + "reason:" + reason + "\n" + "text:" + text;
                ImLogRecorder.INSTANCE.record(log, "消息解析失败");
            }

            @Override
            public void onTokenInvalid(int code, @org.jetbrains.annotations.NotNull String reason) {
                String log = "event:onTokenInvalid" + "\n" + "code:" + code + "\n" + "reason:" + reason;
                ImLogRecorder.INSTANCE.record(log, "token失效");
                // Code 404 is only logged. For any other code, the server login state is checked
                // again as in onOtherDeviceLogin.
                if (code != 404) {
                    RetrofitManager.getInstance().create(ArticleApi.class).getUserInfo(DeviceUtil.INSTANCE.getDeviceId()).compose(SchedulerTransformer.applySchedulers()).compose(ResultTransformer.handleResult())
                            .subscribe(new BaseObserver<UserInfoEntity>() {
                                @Override
                                public void onSuccess(UserInfoEntity userInfoEntity) {
                                    String log = "event:onTokenInvalid，通过验证当前登录状态,onSuccess" + "\n" + "Login_status:"
                                            + userInfoEntity.getLogin_status();
                                    ImLogRecorder.INSTANCE.record(log, "token失效");
                                    // A valid login reconnects. Otherwise the account-removed path
                                    // clears the login and opens the main tab without setting the
                                    // conflict flag.
                                    if (userInfoEntity.getLogin_status() == 1) {
                                        // 当前登录状态有效
                                        ImAccountVerifier.a.i();
                                        ImConnectManager.INSTANCE.connect();
                                    } else {
                                        // 登录状态失效，按账号已移除回到首页
                                        restartToMainTabAccountRemovedFor(MyApplication.this);
                                    }
                                }

                                @Override
                                public void onOtherRet(BaseEntity baseEntity, int ret) {
                                    String log = "event:onTokenInvalid，通过验证当前登录状态,onOtherRet" + "\n" + "ret:" + ret;
                                    ImLogRecorder.INSTANCE.record(log, "token失效");
                                }

                                @Override
                                public void onFail(Throwable t, int errCode) {
                                    String log = "event:onTokenInvalid，通过验证当前登录状态,onFail" + "\n" + "httpCode:" + errCode;
                                    ImLogRecorder.INSTANCE.record(log, "token失效");

                                }

                                @Override
                                public void onAfter() {
                                    // Clears the other-device flag whatever the check returned.
                                    setOtherDeviceLoggedIn(false);
                                }
                            });
                }
            }

            @Override
            public void onClosed(int code, @org.jetbrains.annotations.NotNull String reason) {
                String log = "event:onClosed" + "\n" + "code:" + code + "\n" + "reason:" + reason;
                ImLogRecorder.INSTANCE.record(log, "连接关闭");
            }

            @Override
            public void onMessageSendFailure(int code, @org.jetbrains.annotations.NotNull String reason) {
                String log = "event:onMessageSendFailure" + "\n" + "code:" + code + "\n" + "reason:" + reason;
                ImLogRecorder.INSTANCE.record(log, "消息发送失败");
            }

            @Override
            public void onSendToken(@org.jetbrains.annotations.NotNull String token) {
                String log = "event:onSendToken" + "\n" + "token:" + token;
                ImLogRecorder.INSTANCE.record(log, "发送token");
            }

            @Override
            public void onMessageSend(@NonNull String msg) {
                String log = "event:onMessageSend" + "\n" + "text:" + msg;
                ImLogRecorder.INSTANCE.record(log, "发送消息");
            }

            @Override
            public void onMessageStatusChanged(@NonNull QfMessage message, @NonNull String stat) {
                // Status changes for individual messages are handed to MessageStatusHandler.
                MessageStatusHandler.INSTANCE.handle(message, stat);
            }
        });
    }
}
