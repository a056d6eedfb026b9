package com.pelmevex.app56599.http.config;

import com.pelmevex.app56599.base.retrofit.HostManager;

/** Addresses on the site's API host of the older screens. */
public class UrlConfig {
    /** The image code of the current session. */
    public static final String IMAGE_VERIFY_CODE = "v5_0/user/image-verify-code";

    public static String getUrl(String path) {
        return HostManager.HOST + path;
    }
}
