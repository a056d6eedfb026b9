/*
 * Supports one-click phone login by reporting SIM state and building a configured verification
 * helper. getSimSlotMap maps each active subscription id to its SIM slot. getSimCardType turns the
 * size of that map into a label. logOneClickLoginInfo writes a device, SIM, network and
 * result-code report through LogRecorder. createUMVerifyHelper gets the SDK helper, applies
 * settings, checks the environment, starts login page acceleration and attaches the listeners
 * before returning the helper.
 */
package com.pelmevex.app56599.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.SparseIntArray;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.util.DeviceUtil;
import com.qianfanyun.base.util.LogRecorder;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.wangjing.utilslibrary.PlatformInstallUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import network.NetworkUtil;

public class OneClickLoginUtil {

    /**
     * Subscription counts that getSimCardType maps to its single and dual labels; any other count,
     * including zero or three, gives the no-card label.
     */
    public static final int SINGLE_SIM = 1;
    public static final int DUAL_SIM = 2;

    /**
     * Codes 700000 and 600008 are skipped, and every other code, including null, is recorded. Any
     * exception while building or recording the report is caught and printed.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static void logOneClickLoginInfo(Context context, String sdkVersion, String carrierName, String ResultCode, String msg) {
        try {
            if ("700000".equals(ResultCode) || "600008".equals(ResultCode)) {
                //这两个返回码不记录
            } else {    //其他情况要记录下来
                // The report stamps the current time as year, month, day and 24-hour time. Its SIM
                // label depends on phone-state permission being granted.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                String content = "====================================一键登录=========================\n"
                        + "device-->" + DeviceUtil.getDeviceModel() + "\n"
                        + "android_version-->" + Build.VERSION.SDK_INT + "\n"
                        + "uverify_sdkVersion-->" + sdkVersion + "\n"
                        + "sim_info-->" + getSimCardType(context) + "\n"
                        + "network-->" + NetworkUtil.getNetworkType(context) + "\n"
                        + "carrierName-->" + carrierName + "\n"
                        + "time-->" + simpleDateFormat.format(date) + "\n"
                        + "code-->" + ResultCode + "\n"
                        + "msg-->" + msg + "\n\n\n\n";
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
                String logDate = sDateFormat.format(new Date());
                LogRecorder.getInstance().record(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when READ_PHONE_STATE is not granted, when no active subscription is found, or
     * when any exception occurs. Callers must treat null as having no card information.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static SparseIntArray getSimSlotMap(Context context) {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            List<SubscriptionInfo> subscriptionInfos =
                    SubscriptionManager.from(context).getActiveSubscriptionInfoList();
            SparseIntArray simSlotMap = new SparseIntArray();
            if (subscriptionInfos != null) {
                for (SubscriptionInfo subscriptionInfo : subscriptionInfos) {
                    if (subscriptionInfo == null) {
                        continue;
                    }
                    // Keyed by subscription id, so entries with the same id collapse into one. For
                    // example, two SIMs in slots 0 and 1 give a map of size 2.
                    simSlotMap.put(subscriptionInfo.getSubscriptionId(), subscriptionInfo.getSimSlotIndex());
                }
            }

            // 有卡信息则返回，否则返回null
            return simSlotMap.size() > 0 ? simSlotMap : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null map counts as 0. A size of 1 gives single, 2 gives dual, and anything else, including
     * a caught exception, gives no card.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static String getSimCardType(Context context) {
        try {
            SparseIntArray simSlotMap = getSimSlotMap(context.getApplicationContext());
            int simTotalCount = 0;
            if (simSlotMap != null) {
                simTotalCount = simSlotMap.size();
            }

            if (simTotalCount == SINGLE_SIM) {
                return "单卡";
            } else if (simTotalCount == DUAL_SIM) {
                return "双卡";
            }
            return "无卡";
        } catch (Exception e) {
            e.printStackTrace();
            return "无卡";
        }
    }

    /**
     * tokenResultListener is passed both to getInstance and to setAuthListener, so token results
     * and environment check results reach the same listener.
     */
    public static UMVerifyHelper createUMVerifyHelper(Context context, UMTokenResultListener tokenResultListener,
                                                      UMPreLoginResultListener preLoginResultListener,
                                                      UMAuthUIControlClickListener authUIControlClickListener) {
        UMVerifyHelper mVerifyHelper = UMVerifyHelper.getInstance(context, tokenResultListener);
        //SDK初始化
        String umengLoginSecret = "";
        // A failed resource lookup is caught and printed, and the default value is kept.
        try {
            umengLoginSecret = context.getString(R.string.umeng_login_secret);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mVerifyHelper.setAuthSDKInfo(umengLoginSecret + "");
        mVerifyHelper.checkEnvAvailable(2);   //检查当前号码认证环境是否可用
        mVerifyHelper.setAuthListener(tokenResultListener);  //监听手机当前环境检查的回调
        mVerifyHelper.setLoggerEnable(PlatformInstallUtil.getBoolean(R.string.debug));  //开启sdk日志
        //加速授权页获取token
        int timeout = 5000; //超时时间，单位 ms
        // Pre-fetching for the login page is bounded by a 5000 ms timeout, and its outcome goes to
        // preLoginResultListener.
        mVerifyHelper.accelerateLoginPage(timeout, preLoginResultListener);
        mVerifyHelper.setUIClickListener(authUIControlClickListener);
        return mVerifyHelper;
    }
}
