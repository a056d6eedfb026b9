// Stand-in for the carrier number-check SDK (com.umeng.umverify, not served): the answer of a check or token request.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
