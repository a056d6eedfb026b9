// Stand-in for the carrier number-check SDK (com.umeng.umverify, not served). It reaches no carrier and signs
// nobody in: the environment check and the pre-fetch answer "unavailable" (code 600008, no SIM network), so the
// app keeps to its SMS and password sign-in.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;

public class UMVerifyHelper {
    private static final String UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"number check unavailable\"}";
    private UMTokenResultListener authListener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        authListener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void checkEnvAvailable(int type) {
        if (authListener != null) {
            authListener.onTokenFailed(UNAVAILABLE);
        }
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        listener.onTokenFailed("", UNAVAILABLE);
    }
}
