// Stand-in for the share/sign-in SDK (com.umeng.socialize, not served). It reaches no platform and signs nobody in:
// getPlatformInfo answers with the profile that the run or test gave for the platform (setPlatformAnswer), else
// with an error, as the SDK does when the platform app is missing.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> answers = new HashMap<>();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The profile (uid, openid, name, gender, iconurl) the platform answers with; null: no answer. */
    public static void setPlatformAnswer(SHARE_MEDIA platform, Map<String, String> profile) {
        answers.put(platform, profile);
    }

    /** Calls the listener back on the calling thread: onStart, then onComplete with the given profile or onError. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> profile = answers.get(platform);
        if (profile == null) {
            listener.onError(platform, 2, new IllegalStateException(platform.getName() + " is not available"));
        } else {
            listener.onComplete(platform, 2, new HashMap<>(profile));
        }
    }

    /** Drops the platform's grant: the next getPlatformInfo asks again. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    }
}
