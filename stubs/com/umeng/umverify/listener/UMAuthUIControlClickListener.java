// Stand-in for the carrier number-check SDK (com.umeng.umverify, not served): taps on the SDK's login page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
