// Stand-in for the maker's utility library: UrlSchemeUtil, builds app links.
package com.wangjing.utilslibrary;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class UrlSchemeUtil {
    public static final UrlSchemeUtil INSTANCE = new UrlSchemeUtil();

    /** "scheme://host?k=v&..." with the values URL-encoded. */
    public String buildUrl(String scheme, String host, HashMap<String, String> params) {
        Uri.Builder b = new Uri.Builder().scheme(scheme).authority(host);
        for (Map.Entry<String, String> e : params.entrySet()) b.appendQueryParameter(e.getKey(), e.getValue());
        return b.build().toString();
    }
}
