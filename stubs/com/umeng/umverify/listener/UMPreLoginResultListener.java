// Stand-in for the carrier number-check SDK (com.umeng.umverify, not served): the answer of the login page's pre-fetch.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String result);
}
