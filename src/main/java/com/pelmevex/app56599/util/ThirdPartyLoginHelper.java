/*
 * Runs a social-platform sign-in for QQ, WeChat or Weibo through UMShareAPI and turns the result
 * into an app login. requestPlatformInfo starts authorization, and the UMAuthListener callbacks
 * post MSG_COMPLETE, MSG_ERROR or MSG_CANCEL to a main-looper Handler whose callback is this
 * object. On completion with no callbackHandler, completeThirdLogin reads the Bundle and
 * submitThirdLogin sends it to the server. ThirdLoginCallback then saves the account, or for
 * return code 1008 opens a phone-binding screen. The shared progressDialog is shown at several
 * steps and dismissed on each exit path, and every handled message ends by deleting the platform
 * authorization.
 */
package com.pelmevex.app56599.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PlatformInstallUtil;
import com.wangjing.utilslibrary.StringUtil;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.login.OneClickVerifyPhoneActivity;
import com.pelmevex.app56599.activity.login.ThirdLoginBindPhoneActivity;
import com.pelmevex.app56599.activity.login.ThirdLoginFillUserInfoActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.AccountRouteUtil;
import com.qianfanyun.base.util.UserSessionUtil;
import com.wangjing.dbhelper.model.UserDataEntity;
import user.UserManager;
import dialog.LoadingDialogs;
import callback.ResponseCallback;
import api.LoginApi;
import config.ConfigManager;
import http.HttpManager;
import retrofit2.Call;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyLoginHelper implements Handler.Callback {
    public static final String TAG = "p0";
    /**
     * Message codes used on mainHandler and again when forwarding to callbackHandler; the
     * forwarded message keeps the same what and obj.
     */
    public static final int MSG_CANCEL = 2;
    public static final int MSG_ERROR = 3;
    public static final int MSG_COMPLETE = 4;
    public SHARE_MEDIA platform;
    public Context context;
    public Activity activity;
    public UMShareAPI shareApi;
    public ProgressDialog progressDialog;
    public boolean showLoading = false;//是否显示加载对话框
    public Handler callbackHandler;//登录后回调的handler,可选的
    /**
     * Created lazily by ensureHandler on the main looper, with this object as its callback.
     */
    public Handler mainHandler;
    public boolean finishAfterLogin = true;//第三方登录成功后是否关闭当前Activity

    public void setFinishAfterLogin(boolean finishAfterLogin) {
        this.finishAfterLogin = finishAfterLogin;
    }

    public void setCallbackHandler(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }

    /**
     * The progress dialog is shown as soon as the helper is built when showLoading is set. Each outcome path is
     * responsible for dismissing it.
     */
    public ThirdPartyLoginHelper(SHARE_MEDIA platform, Context context, boolean showLoading, Activity activity) {
        this.platform = platform;
        this.context = context;
        this.activity = activity;
        // The dialog is created even when showLoading is false, because handleMessage later calls
        // showProgress on it regardless.
        progressDialog = LoadingDialogs.create(context);
        progressDialog.setCanceledOnTouchOutside(false);
        this.showLoading = showLoading;
        if (showLoading) {
            showProgress("正在授权...");
        }
    }

    /**
     * 显示对话框
     *
     * @param str
     */
    public final void showProgress(String str) {
        // Dismissing first lets this be called while the dialog is already up, such as the switch
        // from the authorizing text to the logging-in text in handleMessage.
        dismissProgress();
        progressDialog.setMessage(str);
        progressDialog.show();
    }

    /**
     * 隐藏对话框
     */
    public void dismissProgress() {
        // The null and visibility checks let every outcome path call this without tracking whether
        // the dialog is up.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Server-side platform code set by completeThirdLogin. It keeps its previous value, initially
     * empty, when the platform name matches none of the three.
     */
    public String loginType = "";

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ERROR://授权失败
                dismissProgress();
                // When a callbackHandler is set, the caller owns the reaction, so no toast is
                // shown. A new Message is obtained because one already dispatched by a Handler
                // cannot be sent again.
                if (callbackHandler != null) {
                    Message callbackMsg = Message.obtain();
                    callbackMsg.what = msg.what;
                    callbackMsg.obj = msg.obj;
                    callbackHandler.sendMessage(callbackMsg);
                } else {
                    Toast.makeText(context, "授权操作遇到错误", Toast.LENGTH_SHORT).show();
                }
                cancelAuthorization();
                break;
            case MSG_CANCEL://授权取消
                dismissProgress();
                if (callbackHandler != null) {
                    Message callbackMsg = Message.obtain();
                    callbackMsg.what = msg.what;
                    callbackMsg.obj = msg.obj;
                    callbackHandler.sendMessage(callbackMsg);
                } else {
                    Toast.makeText(context, "授权操作已取消", Toast.LENGTH_SHORT).show();
                }
                cancelAuthorization();
                break;
            case MSG_COMPLETE://授权完成
                // Without a callbackHandler the helper completes the login itself. context must be
                // an Activity because it is cast here, and a finishing Activity skips the request
                // and only hides the dialog.
                if (callbackHandler == null) {
                    Bundle bundle = (Bundle) msg.obj;
                    if (!((Activity) context).isFinishing()) {
                        showProgress("授权成功，正在登录...");
                        completeThirdLogin(bundle);//发起第三方登录请求
                    } else {
                        dismissProgress();
                    }
                } else {
                    // The Bundle is forwarded to the caller and no server request is made from
                    // here.
                    dismissProgress();
                    Message callbackMsg = Message.obtain();
                    callbackMsg.what = msg.what;
                    callbackMsg.obj = msg.obj;
                    callbackHandler.sendMessage(callbackMsg);
                }

                cancelAuthorization();
                break;
            default:
                cancelAuthorization();
                break;
        }
        return false;
    }

    /**
     * Lazily builds the main-looper handler, so listener callbacks from any thread reach
     * handleMessage on the main thread.
     */
    public final Handler ensureHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper(), this);
        }
        return mainHandler;
    }

    /**
     * 请求平台信息
     */
    public void requestPlatformInfo() {
        // A platform counts as available if its has_ flag is true or its app id and secret are
        // both non-empty; Weibo also needs a callback URI.
        boolean hasQQ = !(TextUtils.isEmpty(PlatformInstallUtil.getString(R.string.qq_appId)) || TextUtils.isEmpty(PlatformInstallUtil.getString(R.string.qq_appSecret)));
        if (PlatformInstallUtil.getBoolean(R.string.has_qq) || hasQQ) {
            hasQQ = true;
        }

        boolean hasWx = !(TextUtils.isEmpty(PlatformInstallUtil.getString(R.string.wx_appId)) || TextUtils.isEmpty(PlatformInstallUtil.getString(R.string.wx_appSecret)));
        if (PlatformInstallUtil.getBoolean(R.string.has_weixin) || hasWx) {
            hasWx = true;
        }

        boolean hasWb = !(TextUtils.isEmpty(PlatformInstallUtil.getString(R.string.sina_appId)) || TextUtils.isEmpty(PlatformInstallUtil.getString(R.string.sina_appSecret)) || TextUtils.isEmpty(PlatformInstallUtil.getString(R.string.sina_callbackUri)));
        if (PlatformInstallUtil.getBoolean(R.string.has_weibo) || hasWb) {
            hasWb = true;
        }


        // Only QQ, WeChat and Weibo are checked; any other platform goes straight to
        // getPlatformInfo.
        if ((platform == SHARE_MEDIA.QQ) && !hasQQ
                || (platform == SHARE_MEDIA.WEIXIN) && !hasWx
                || (platform == SHARE_MEDIA.SINA) && !hasWb) {
            Toast.makeText(context, "不支持的三方登录类型", Toast.LENGTH_SHORT).show();
            dismissProgress();
            return;
        }
        // The listener only packages results into messages; all dialog and login work happens
        // later in handleMessage.
        UMShareAPI.get(context).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtil.e(TAG, "开始发起分享==>" + share_media.getName());
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String type = "" + share_media.getName();
                // Concatenating with "" turns a missing map entry into the text "null". For
                // example, an absent name becomes nickname "null" below, because that text is not
                // empty.
                String name = "" + map.get("name");
                String gender = "" + map.get("gender");
                String user_icon = "" + map.get("iconurl");
                String unionid = "";
                //不同渠道的openid存在map中的键名不一致
                String openid = "";
                if (share_media.equals(SHARE_MEDIA.QQ)) {
                    openid = "" + map.get("uid");
                } else if (share_media.equals(SHARE_MEDIA.SINA)) {
                    openid = "" + map.get("uid");
                } else if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                    unionid = "" + map.get("uid");
                    openid = "" + map.get("openid");
                }
                LogUtil.e(TAG, "获取成功==>" + type + "\ni==>" + i + "\nshare_media==>" + type);
                LogUtil.e("openid==>", "" + openid);
                LogUtil.e("name==>", "" + name);
                LogUtil.e("user_icon==>", "" + user_icon);

                Message message = new Message();
                message.what = MSG_COMPLETE;
                Bundle bundle = new Bundle();
                // These third_login_* keys are read back by completeThirdLogin and reused as
                // Intent extra names in onOtherRet.
                bundle.putString("third_login_type", type);
                bundle.putString("third_login_open_id", openid);
                bundle.putString("third_login_username", name);
                bundle.putString("third_login_usericon", user_icon);
                try {
                    String nickname = "";
                    String gender2 = "";
                    if (StringUtil.isEmpty(unionid)) {
                        unionid = "";
                    }
                    if (StringUtil.isEmpty(name)) {
                        nickname = "";
                    } else {
                        nickname = name;
                    }
                    if (StringUtil.isEmpty(gender)) {
                        gender2 = "";
                    } else {
                        gender2 = gender;
                    }
                    bundle.putString("third_login_unionId", unionid);
                    bundle.putString("third_login_nickname", nickname);
                    bundle.putString("third_login_gender", gender2);
                    LogUtil.e("third_login_unionId", "===>" + unionid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                message.obj = bundle;
                ensureHandler().sendMessage(message);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                new StringBuilder().append("授权操作遇到错误 i==》").append(i).append("  ===  ").append(throwable.getMessage());
                throwable.printStackTrace();
                // Error and cancel carry no payload, so handleMessage forwards a null obj.
                ensureHandler().sendEmptyMessage(MSG_ERROR);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LogUtil.e("onCancel", "授权操作取消 i==》" + i);
                ensureHandler().sendEmptyMessage(MSG_CANCEL);
            }
        });
    }

    /**
     * 完成第三方登录，发登录请求到服务器
     *
     * @param bundle
     */
    public final void completeThirdLogin(Bundle bundle) {
        String type = bundle.getString("third_login_type");
        String open_id = bundle.getString("third_login_open_id");
        String unionId = bundle.getString("third_login_unionId");
        String userName = bundle.getString("third_login_username");
        String nickname = bundle.getString("third_login_nickname");
        String gender = bundle.getString("third_login_gender");
        String userIconUrl = bundle.getString("third_login_usericon");
        LogUtil.e("ThirdPlatLogin", "nickname===>" + nickname);
        // Maps the UM platform name to the server's type string; for example, SHARE_MEDIA.WEIXIN
        // becomes "wechat".
        if (SHARE_MEDIA.QQ.getName().equals(type)) {
            loginType = "qq";
        } else if (SHARE_MEDIA.WEIXIN.getName().equals(type)) {
            loginType = "wechat";
        } else if (SHARE_MEDIA.SINA.getName().equals(type)) {
            loginType = "sinaweibo";
        }

        // When AccountUtil.isPhoneRegistered returns true for this open id, the flow stops with
        // only the dialog hidden. No request is sent and the bus event is not posted.
        if (AccountUtil.isPhoneRegistered(context, open_id)) {
            dismissProgress();
            return;
        }
        // Posted before the request is sent, so it does not mean the server accepted the login.
        MyApplication.getBus().post("oneclicklogin_third_success");
        submitThirdLogin(loginType, open_id, unionId, userName, nickname, gender, userIconUrl);
    }

    public final void cancelAuthorization() {
        // Deletes the stored authorization for this platform with a null listener, so the outcome
        // is not observed.
        UMShareAPI.get(context).deleteOauth(activity, platform, null);
    }

    /**
     * 提交第三方信息到服务器登录
     *
     * @param thirdPartyType 第三方类型 sinaweibo：新浪微博 wechat：微信 qq：QQ
     * @param openId         第三方登录的openid
     * @param nickname       第三方的昵称
     */
    public final void submitThirdLogin(final String thirdPartyType, final String openId, final String unionId, final String username, final String nickname, final String gender, final String userIcon) {
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyType", thirdPartyType);
        params.put("openId", openId);
        params.put("unionId", unionId);
        // The server's nickname parameter gets username, the platform's raw name. The cleaned
        // nickname, gender and icon travel only in the callback, for the binding screen.
        params.put("nickname", username);
        // The callback holds the helper so that, when the response arrives, it can reach the
        // helper's context, activity, dialog and finishAfterLogin flag.
        HttpManager.getInstance().create(LoginApi.class).thirdPartyLogin(params).enqueue(new ThirdLoginCallback(this, thirdPartyType, openId, unionId, nickname, gender, userIcon));
    }

    private static class ThirdLoginCallback extends ResponseCallback<BaseEntity<UserDataEntity>> {
        private final ThirdPartyLoginHelper helper;
        private final String thirdPartyType;
        private final String openId;
        private final String unionId;
        private final String nickname;
        private final String gender;
        private final String userIcon;

        private ThirdLoginCallback(ThirdPartyLoginHelper helper, String thirdPartyType, String openId, String unionId, String nickname, String gender, String userIcon) {
            this.helper = helper;
            this.thirdPartyType = thirdPartyType;
            this.openId = openId;
            this.unionId = unionId;
            this.nickname = nickname;
            this.gender = gender;
            this.userIcon = userIcon;
        }

        /**
         * Runs after a 300 ms delay and launches from whatever Activity is on top at that moment,
         * which after a finish may not be helper.activity.
         */
        private static class StartActivityTask implements Runnable {
            private final ThirdLoginCallback callback;
            private final Intent intent;

            private StartActivityTask(ThirdLoginCallback callback, Intent intent) {
                this.callback = callback;
                this.intent = intent;
            }

            @Override
            public void run() {
                com.wangjing.utilslibrary.ActivityStack.getTopActivity().startActivity(intent);
            }
        }

        /**
         * Runs after AccountUtil.logout. onSuccess and onFailure do identical saving, so the new
         * account is stored whether or not the old one logged out cleanly.
         */
        private static class LoginSyncCallback implements AccountUtil.LogoutCallback {
            private final ThirdLoginCallback callback;
            private final UserDataEntity entity;

            private LoginSyncCallback(ThirdLoginCallback callback, UserDataEntity entity) {
                this.callback = callback;
                this.entity = entity;
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                AccountUtil.saveUserData(entity, callback.thirdPartyType, callback.openId, callback.unionId);
                AccountUtil.saveLoginType(callback.thirdPartyType, entity.getUser_id());
                AccountUtil.saveUserData(entity);
                LoginActivity.getImAccount(false, entity.getUser_id());
                if (callback.helper.finishAfterLogin) {
                    callback.helper.activity.finish();
                }
            }

            @Override
            public void onFailure(String str) {
                AccountUtil.saveUserData(entity, callback.thirdPartyType, callback.openId, callback.unionId);
                AccountUtil.saveLoginType(callback.thirdPartyType, entity.getUser_id());
                AccountUtil.saveUserData(entity);
                LoginActivity.getImAccount(false, entity.getUser_id());
                if (callback.helper.finishAfterLogin) {
                    callback.helper.activity.finish();
                }
            }
        }

        @Override
        public void onSuc(BaseEntity<UserDataEntity> result) {
            // Only a ret of 0 saves the login; any other value does nothing in this method.
            if (result.getRet() == 0) {
                String website;
                // website uses "sina" for Weibo while the request used "sinaweibo"; unknown types
                // give an empty string.
                if ("qq".equals(thirdPartyType)) {
                    website = "qq";
                } else if ("wechat".equals(thirdPartyType)) {
                    website = "wechat";
                } else if ("sinaweibo".equals(thirdPartyType)) {
                    website = "sina";
                } else {
                    website = "";
                }

                UserDataEntity entity = result.getData();
                UserSessionUtil.saveUser(helper.context, entity, website);
                // If a user is already signed in, the old session is logged out first and
                // LoginSyncCallback saves the new account, whatever the logout result.
                if (UserManager.getInstance().isLogin()) {
                    AccountUtil.logout(new LoginSyncCallback(this, entity));
                } else {
                    // Saving order is: account with platform ids, login type, plain account data,
                    // then the IM account fetch. The Activity is finished last, only when
                    // finishAfterLogin is set.
                    AccountUtil.saveUserData(entity, thirdPartyType, openId, unionId);
                    AccountUtil.saveLoginType(thirdPartyType, entity.getUser_id());
                    AccountUtil.saveUserData(entity);
                    LoginActivity.getImAccount(false, entity.getUser_id());
                    if (helper.finishAfterLogin) {
                        helper.activity.finish();
                    }
                }
            }
        }

        @Override
        public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int errorType) {
            new StringBuilder().append("onFail:").append(errorType);
        }

        @Override
        public void onAfter() {
            // Dismisses the progress dialog after each response, success or failure.
            helper.dismissProgress();
        }

        @Override
        public void onOtherRet(BaseEntity<UserDataEntity> object, int ret) {
            new StringBuilder().append("onOtherRet:").append(ret);
            if (object.getRet() == 1008) {//这里1008：需要绑定手机
                Activity activity = (Activity) helper.context;
                String nickname2 = object.getData().getNickname();
                Intent intent;
                // Third-login mode 1 prefers one-click phone verification when AccountRouteUtil
                // allows it, otherwise the manual bind screen. Any other mode opens the
                // fill-user-info screen.
                if (ConfigManager.getInstance().getThirdLoginMode() == 1) {
                    if (AccountRouteUtil.canUseOneClickVerify(helper.context)) {
                        intent = new Intent(helper.context, OneClickVerifyPhoneActivity.class);
                        intent.putExtra("comeType", "third_bindphone");
                    } else {
                        intent = new Intent(helper.context, ThirdLoginBindPhoneActivity.class);
                    }
                } else {
                    intent = new Intent(helper.context, ThirdLoginFillUserInfoActivity.class);
                    intent.putExtra("comeType", "phone");
                }
                intent.putExtra("third_login_open_id", openId);
                intent.putExtra("third_login_type", thirdPartyType);
                // Here third_login_username carries the server's nickname, while
                // third_login_nickname keeps the platform one.
                intent.putExtra("third_login_username", nickname2);
                intent.putExtra("third_login_unionId", unionId);
                intent.putExtra("third_login_nickname", nickname);
                intent.putExtra("third_login_gender", gender);
                intent.putExtra("third_login_usericon", userIcon);
                // The toast shows only when no callbackHandler is set, matching how handleMessage
                // chooses between toast and forwarding.
                if (helper.callbackHandler == null) {
                    Toast.makeText(helper.context, object.getText() + "", Toast.LENGTH_SHORT).show();
                }

                if (helper.finishAfterLogin) {
                    activity.finish();
                }
                // new Handler() binds to the calling thread's Looper. The start is deferred 300
                // ms, after the optional finish above.
                new Handler().postDelayed(new StartActivityTask(this, intent), 300);
            }
        }
    }

}
