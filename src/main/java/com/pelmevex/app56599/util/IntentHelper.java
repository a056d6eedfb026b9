/*
 * Static helpers that build and launch intents for screens across the app, such as chat, posts,
 * web pages, login and registration. Many builders use the global context from ActivityStack and
 * add FLAG_ACTIVITY_NEW_TASK so they can be started outside an activity; others use the caller's
 * context. Deep links and web URLs become intents through ActionRouter.createIntent. jumpToMainTab
 * and startIntentsWithBackStack use TaskStackBuilder so a launched screen has a back stack beneath
 * it when the main tab screen is not running. Several entry points check login state, publish
 * limits or loaded config before starting anything.
 */
package com.pelmevex.app56599.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;

import com.pelmevex.app56599.MainTabActivity;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.ChannelActivity;
import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.activity.Chat.ChatRecentlyActivity;
import com.pelmevex.app56599.activity.Forum.Forum_AllActivity;
import com.pelmevex.app56599.activity.Forum.SystemPostActivity;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.My.SelectContactsActivity;
import com.pelmevex.app56599.activity.Pai.PaiDetailActivity;
import com.pelmevex.app56599.activity.Pai.PaiPublishActivity;
import com.pelmevex.app56599.activity.login.OneClickRegisterActivity;
import com.pelmevex.app56599.activity.login.RegistIdentifyPhoneActivity;
import com.pelmevex.app56599.activity.login.RegistUserInfoActivity;
import com.pelmevex.app56599.activity.redpacket.RedPacketDetailsActivity;
import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.webviewlibrary.SystemWebviewActivity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.AccountRouteUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PublishLimitUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PlatformInstallUtil;
import com.wangjing.utilslibrary.SettingsNavigator;
import com.wangjing.utilslibrary.StringUtil;

import java.io.Serializable;
import java.util.List;

import codec.Base64Util;
import dialog.LoadingDialogs;
import http.HttpManager;
import picker.PhotoPickCallback;
import picker.PhotoPicker;
import config.BaseSettingListener;
import config.ConfigManager;
import user.UserManager;

/**
 * <p>Intent跳转封装</p>
 */
public class IntentHelper {

    /**
     * 打开选择联系人页面
     */
    public static void openSelectContacts(Context context, String tag, int cursorIndex) {
        // Passes the tag and cursor position as extras, then gives the top activity, if there is
        // one, a slide-in-from-bottom enter animation with no exit animation.
        Intent intent = new Intent(context, SelectContactsActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("cursor_index", cursorIndex);
        context.startActivity(intent);
        if (ActivityStack.getTopActivity() != null) {
            ActivityStack.getTopActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
        }
    }

    public static Intent createFilePickIntent(String fileType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(fileType); // 设置获得文件类型 ："*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * Does nothing for a null or finishing activity. The dialog cannot be cancelled, so the user
     * must press a button. The ok button opens system settings through SettingsNavigator and then
     * dismisses; the cancel button only dismisses.
     */
    public static void showGoSettingsDialog(final Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) return;
        final Custom2btnDialog dialog = new Custom2btnDialog(activity);
        dialog.setCancelable(false);
        dialog.showInfo(msg, "去设置", "取消");
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SettingsNavigator(activity).openSettings();
                dialog.dismiss();
            }
        });

        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * For URLs containing gominiprogram, the main tab screen is brought up first and routing runs
     * 500 ms later on a Handler bound to the calling thread's Looper. Any other URL is routed at
     * once, and the result goes to jumpToMainTab.
     */
    public static void openSchemeUrl(final Activity activity, final String url, final Bundle args) {
        if (url.contains("gominiprogram")) {
            jumpToMainTab(activity, null);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActionRouter.createIntent(activity, url, args);
                }
            }, 500L);
        } else {
            Intent intent = ActionRouter.createIntent(activity, url, args);
            jumpToMainTab(activity, intent);
        }
    }

    /**
     * 根据传入intent跳转到主Tab
     */
    public static void jumpToMainTab(Context context, Intent intent) {
        // If MainTabActivity is already in the stack, only a non-null intent is started, with the
        // given context. Otherwise a non-null intent is launched in a new task with its declared
        // parent chain, and a null intent starts the main tab screen itself in a new task.
        if (ActivityStack.isActivityExist(MainTabActivity.class)) {
            if (intent != null) {
                context.startActivity(intent);
            }
        } else {
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntentWithParentStack(intent);
                stackBuilder.startActivities();
            } else {
                Intent mainIntent = new Intent(context, MainTabActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mainIntent);
            }
        }
    }


    /**
     * Starts all intents as one back stack, with the last intent on top. A null or empty array
     * does nothing. Each intent is changed in place to carry FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startIntentsWithBackStack(Context context, Intent[] intents) {
        if (intents != null && intents.length > 0) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            for (Intent intent : intents) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                stackBuilder.addNextIntent(intent);
            }
            stackBuilder.startActivities();
        }
    }

    public static void openImageFile(final Context context, final String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + path), "image/*");
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static void openVideoFile(final Context context, final String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + path), "video/*");
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }

        context.startActivity(intent);
    }

    /**
     * 构建路由地址
     */
    public static String buildSchemeUrl(String path) {
        // Prefixes the path with the app_name_pinyin string, so a path like /home becomes that
        // string followed by /home.
        return PlatformInstallUtil.getString(R.string.app_name_pinyin) + path;
    }

    /**
     * 跳转到频道
     */
    public static Intent createChannelIntent(Context context, String cid, Bundle args) {
        // Because of the concatenation, a null cid becomes the text null. Extras from args are
        // merged afterwards and can overwrite cid.
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra("cid", cid + "");
        if (args != null) {
            intent.putExtras(args);
        }
        return intent;
    }

    /**
     * 跳转所有
     */
    public static Intent createForumAllIntent(String pageTitle) {
        Intent i = new Intent(ActivityStack.getContext(), Forum_AllActivity.class);
        i.putExtra("pagettitle", pageTitle);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    /**
     * 跳转泡泡详情页面
     */
    public static Intent createPaiDetailIntent(String pai_id, String reply_id,
                                               String scenario, boolean isPlus, String pageTitle, String toComment) {
        // Ids, reply id and title are concatenated, so null arguments become the text null.
        // Scenario is added only when isPlus is true.
        Intent i = new Intent(ActivityStack.getContext(), PaiDetailActivity.class);
        i.putExtra("id", pai_id + "");
        i.putExtra("reply_id", reply_id + "");

        if (isPlus) {
            i.putExtra("scenario", scenario + "");
        }

        i.putExtra("pagettitle", pageTitle + "");
        i.putExtra("toComment", toComment);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    /**
     * 从intent或deeplink获取内容信息
     */
    public static String getContentFromIntent(Activity activity) {
        // The content extra is the default. For an ACTION_VIEW launch with data, a non-empty
        // content query parameter replaces it. Returns null when neither is present.
        String content = activity.getIntent().getStringExtra("content");
        if (Intent.ACTION_VIEW.equals(activity.getIntent().getAction())
                && activity.getIntent().getData() != null) {
            String result2 = getContentQuery(activity.getIntent().getData());
            if (!TextUtils.isEmpty(result2)) {
                content = result2;
            }
        }
        LogUtil.debug("tester: content-->" + content);
        return content;
    }

    /**
     * 通过deeplink获取内容信息
     */
    public static String getContentQuery(Uri uri) {
        // Returns null when the URI has no content parameter.
        return uri.getQueryParameter("content");
    }

    /**
     * 跳转帖子详情
     */
    public static Intent createSystemPostIntent(String tid, String reply_id, String toComment) {
        Intent i = new Intent(ActivityStack.getContext(), SystemPostActivity.class);
        i.putExtra("tid", tid + "");
        i.putExtra("reply_id", reply_id + "");
        // toComment becomes a boolean extra that is true only for the exact string 1. Tid and
        // reply id are stored as strings, with null becoming the text null.
        i.putExtra("toComment", "1".equals(toComment));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    /**
     * 创建跳转Webview的intent，url为空时返回null
     */
    public static Intent createWebviewIntent(Context context, String url, Bundle args) {
        // Returns null for an empty url, so callers must check the result before starting it. Args
        // are merged after url and can replace it.
        if (StringUtil.isEmpty(url)) {
            return null;
        }
        Intent i = new Intent(context, SystemWebviewActivity.class);
        i.putExtra("url", url + "");
        if (args != null) {
            i.putExtras(args);
        }
        return i;
    }

    /**
     * 跳转Webview
     */
    public static Intent createWebviewIntentFromUri(Uri uri) {
        // Boolean flags default to false when absent. When url is empty, the url_base64 parameter
        // is Base64-decoded and used instead.
        String model = uri.getQueryParameter("model");
        String type = uri.getQueryParameter("type");
        boolean animate = uri.getBooleanQueryParameter("animate", false);
        boolean isHome = uri.getBooleanQueryParameter("isHome", false);
        String url = uri.getQueryParameter("url");
        String url_base64 = uri.getQueryParameter("url_base64");
        if (TextUtils.isEmpty(url)) {
            url = new String(Base64Util.decode(url_base64));
        }
        Intent i = new Intent(ActivityStack.getContext(), SystemWebviewActivity.class);
        i.putExtra("model", model + "");
        i.putExtra("type", type);
        i.putExtra("url", url + "");
        i.putExtra("animate", animate);
        i.putExtra("isHome", isHome);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    /**
     * 登录跳转
     */
    public static void startLoginTask() {
        // Uses the global context, so NEW_TASK is needed for the start to work from outside an
        // activity.
        Intent intent = new Intent(ActivityStack.getContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityStack.getContext().startActivity(intent);
    }

    public static void doNothing() {

    }

    /**
     * 打开私聊聊天
     */
    public static void startChat(Context context, int uid, String nickname, String headimagename) {
        // uid is sent as a string extra; for example, 42 becomes "42".
        Intent chatIntent = new Intent(context, ChatActivity.class);
        chatIntent.putExtra("uid", uid + "");
        chatIntent.putExtra("nickname", nickname);
        chatIntent.putExtra("headimagename", headimagename);
        context.startActivity(chatIntent);
    }

    /**
     * 打开免责声明
     */
    public static void openDisclaimer(Context context) {
        // Opens the disclaimer page through openWebUrl with the webview_from_mianze_notice flag
        // set. openPrivacyPolicy, openServiceProvision and openThirdPartySdkInstructions pass the
        // same flag with other URLs.
        Bundle bundle = new Bundle();
        bundle.putBoolean("webview_from_mianze_notice", true);
        IntentHelper.openWebUrl(context, "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true", bundle);
    }

    /**
     * Unlike startLoginTask, this uses the caller's context and adds no NEW_TASK flag, so the
     * context should be an activity.
     */
    public static void startLoginPage(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开隐私政策
     */

    public static void openPrivacyPolicy(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("webview_from_mianze_notice", true);
        IntentHelper.openWebUrl(context, context.getString(R.string.privacy_policy), bundle);
    }


    public static void startPaiPublish(Activity activity) {
        startPaiPublishWithSelect(activity, null);
    }

    /**
     * Logged-out users are sent to login. Logged-in users must pass the publish limit check and
     * the face-auth limit check, and then pick up to 9 items without the camera option. The picked
     * list is passed to PaiPublishActivity as a serializable extra.
     */
    public static void startPaiPublishWithSelect(final Activity activity, Bundle data) {
        if (UserManager.getInstance().isLogin()) {

            // 检查限制
            if (!PublishLimitUtil.check(activity, 2)) {
                return;
            }

            if (activity != null) {
                // 检查人脸认证限制
                if (FaceAuthLimitUtil.INSTANCE.isLimited(2)) {
                    return;
                }

                int limit = 9; // 图集最大选择数量

                PhotoPicker.getInstance()
                        .setType(-1)
                        .setMaxCount(limit)
                        .setShowCamera(false)
                        .start(new PhotoPickCallback() {
                            @Override
                            public void onResult(List<FileEntity> imgList) {
                                Intent intent = new Intent(activity, PaiPublishActivity.class);
                                intent.putExtra("BEFORESELECTLIST", (Serializable) imgList);
                                activity.startActivity(intent);
                            }
                        });
            }
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    /**
     * 打开服务条款
     */
    public static void openServiceProvision(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("webview_from_mianze_notice", true);
        // The URL comes from the loaded config's copywriting settings; openWebUrl ignores it if it
        // is empty.
        IntentHelper.openWebUrl(context,
                ConfigProvider.getInstance(context).getConfig().getOther_setting().getCopywriting().getService_provision_content()
        , bundle);
    }

    /**
     * Waits 1000 ms on a Handler bound to the calling thread's Looper, then shows a confirm dialog
     * on whichever activity is on top at that moment. Allow dismisses the dialog and opens url
     * with ACTION_VIEW; if the start throws, a toast says the named app is not installed.
     */
    public static void showLeaveAppDialog(final String appName, final String url) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Custom2btnDialog dialog = new Custom2btnDialog(ActivityStack.getTopActivity());
                dialog.showInfo("即将离开" + PlatformInstallUtil.getString(R.string.app_name) + "，前往"
                        + "\"" + appName + "\"", "允许", "取消");
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            ActivityStack.getTopActivity().startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(ActivityStack.getTopActivity(), appName + "app未安装", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        }, 1000L);
    }

    /**
     * 打开第三方SDK使用说明
     */
    public static void openThirdPartySdkInstructions(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("webview_from_mianze_notice", true);
        // The path is appended directly to HostManager.HOST.
        openWebUrl(context, HostManager.HOST + "wap/download/third-party-sdk-instruction", bundle);
    }

    public static void openUrl(Context context, String url) {
        IntentHelper.openWebUrl(context, url, null);
    }

    public static void openWebUrl(Context context, String url, Bundle args) {
        // Empty URLs are ignored, and so is a null intent from ActionRouter. Otherwise NEW_TASK is
        // added so a non-activity context can start the intent.
        if (StringUtil.isEmpty(url)) {
            return;
        }
        Intent intent = ActionRouter.createIntent(context, url, args);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void openRedPacketDetail(Context context, int pid) {
        Intent intent = new Intent(context, RedPacketDetailsActivity.class);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    public static void startRegister(Context context) {
        // Registration modes 1 and 2 go to phone verification, using the one-click screen when
        // AccountRouteUtil allows it. Any other mode opens the user info form with canStPrivacy
        // set.
        if (ConfigManager.getInstance().getRegistMode() == 1 || ConfigManager.getInstance().getRegistMode() == 2) {
            if (AccountRouteUtil.canUseOneClickLogin(context)) {
                context.startActivity(new Intent(context, OneClickRegisterActivity.class));
            } else {
                context.startActivity(new Intent(context, RegistIdentifyPhoneActivity.class));
            }
        } else {
            context.startActivity(new Intent(context, RegistUserInfoActivity.class).putExtra("canStPrivacy", true));
        }
    }

    public static void openRecentChat(Context context, ShareEntity info) {
        // Logged-out users are sent to login. When the share limit equals 1, only the limit tip is
        // shown as a toast; any other value opens the recent chat picker with the share entity.
        if (UserManager.getInstance().isLogin()) {
            if (ConfigManager.getInstance().getShareLimit() == 1) {
                Toast.makeText(context, ConfigManager.getInstance().getShareLimitTip() + "", Toast.LENGTH_SHORT).show();
            } else {
                Intent chatIntent = new Intent(context, ChatRecentlyActivity.class);
                chatIntent.putExtra("entity", info);
                context.startActivity(chatIntent);
            }
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    public static void openClearWalletNotice(final Context context) {
        LogUtil.debug("timeout----->" + HttpManager.getInstance().getClient().callTimeoutMillis());
        // If base settings are already loaded, the URL opens at once. Otherwise a spinner shows
        // while the settings are requested. The callback opens the URL on success or shows a
        // failure toast, and dismisses the spinner in both cases.
        if (ConfigManager.getInstance().isBaseSettingLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_clear_wallet_notice", true);
            openWebUrl(context, ConfigManager.getInstance().getClearWalletUrl(), bundle);
        } else {
            final ProgressDialog progressDialog = LoadingDialogs.create(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("数据加载中...");
            progressDialog.show();
            ConfigManager.getInstance().requestBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean dataState) {
                    if (dataState) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("show_clear_wallet_notice", true);
                        openWebUrl(context, ConfigManager.getInstance().getClearWalletUrl(), bundle);
                    } else {
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                    progressDialog.dismiss();
                }
            });
        }

    }
}
