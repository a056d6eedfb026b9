/*
 * Configures analytics, share platforms and push in one pass. Umeng is initialized first with
 * values from string resources and the channel from ActionRouter. Each share platform is then
 * registered only when all of its resource values are non-empty; otherwise a warning is logged and
 * that platform is skipped. Every registered platform uses the same file provider authority, the
 * package name plus .fileprovider. Push setup runs last and receives isMainProcess unchanged.
 */
package com.pelmevex.app56599.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelmevex.app56599.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PlatformInstallUtil;

import share.QQShareManager;

public class SdkConfigurator {
    public static final String TAG = SdkInitUtil.class.getSimpleName();

    public static void initAnalyticsAndShare(Context context, boolean isMainProcess) {

        // Page collection is set to automatic, and SDK logging follows the debug resource flag.
        UMConfigure.init(context, context.getString(R.string.umeng_app_key), ActionRouter.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, context.getString(R.string.umeng_message_secret));
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(PlatformInstallUtil.getBoolean(R.string.debug));

        // 设置微信
        String weixinAppId = context.getString(R.string.wx_appId);
        String weixinAppSecret = context.getString(R.string.wx_appSecret);
        // Both values must be non-empty; if either is missing, the platform is skipped and only a
        // warning is logged.
        if (!TextUtils.isEmpty(weixinAppId) && !TextUtils.isEmpty(weixinAppSecret)) {
            PlatformConfig.setWeixin(context.getString(R.string.wx_appId), context.getString(R.string.wx_appSecret));
            PlatformConfig.setWXFileProvider(context.getString(R.string.package_name) + ".fileprovider");
        } else {
            LogUtil.warn("微信appId or Secret 不能为空");
        }

        // 设置新浪微博
        String sinaAppId = context.getString(R.string.sina_appId);
        String sinaAppSecret = context.getString(R.string.sina_appSecret);
        String sinaCallbackUri = context.getString(R.string.sina_callbackUri);
        if (!TextUtils.isEmpty(sinaAppId) && !TextUtils.isEmpty(sinaAppSecret)
                && !TextUtils.isEmpty(sinaCallbackUri)) {
            PlatformConfig.setSinaWeibo(context.getString(R.string.sina_appId), context.getString(R.string.sina_appSecret), context.getString(R.string.sina_callbackUri));
            PlatformConfig.setSinaFileProvider(context.getString(R.string.package_name) + ".fileprovider");
        } else {
            LogUtil.warn("新浪微博appId or Secret or callbackUri不能为空");
        }

        // 设置QQ
        String qqAppId = context.getString(R.string.qq_appId);
        String qqAppSecret = context.getString(R.string.qq_appSecret);
        if (!TextUtils.isEmpty(qqAppId) && !TextUtils.isEmpty(qqAppSecret)) {
            PlatformConfig.setQQZone(context.getString(R.string.qq_appId), context.getString(R.string.qq_appSecret));
            PlatformConfig.setQQFileProvider(context.getString(R.string.package_name) + ".fileprovider");
            // QQShareManager is initialized here only when the QQ values are present.
            QQShareManager.getInstance().init();
        } else {
            LogUtil.warn("QQ appId or Secret 不能为空");
        }
        //企业微信初始化sdk
        if (!TextUtils.isEmpty(context.getString(R.string.qy_wechat_enterprise_id))
                && !TextUtils.isEmpty(context.getString(R.string.qy_wechat_agent_id))
                && !TextUtils.isEmpty(context.getString(R.string.qy_wechat_android_schema))) {
            // Registered only when all three resource values are set, and nothing is logged when
            // it is skipped.
            PlatformConfig.setWXWork(context.getString(R.string.qy_wechat_enterprise_id),
                    "", context.getString(R.string.qy_wechat_agent_id), context.getString(R.string.qy_wechat_android_schema));
            PlatformConfig.setWXWorkFileProvider(context.getString(R.string.package_name) + ".fileprovider");
        }


        // Push uses the global context from ActivityStack rather than the context passed in,
        // together with its own key resources.
        PushHelper.init(ActivityStack.getContext(), context.getString(R.string.qfpush_appkey), context.getString(R.string.qfpush_appsercret), isMainProcess);

    }

    public static final String CALLBACK_RECEIVER_ACTION = "callback_receiver_action";
}
