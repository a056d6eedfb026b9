package com.pelmevex.app56599.webviewlibrary;

import android.os.Bundle;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Web page tab (define/shop modules); no content of its own yet. */
public class SystemWebViewFragment extends BaseHomeFragment {
    public static SystemWebViewFragment newInstance(String url, String title, boolean isHome, boolean showTitle) {
        SystemWebViewFragment f = new SystemWebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putBoolean("isHome", isHome);
        args.putBoolean("showTitle", showTitle);
        f.setArguments(args);
        return f;
    }

    /** A page of url filling a container of another screen (no title bar of its own). */
    public static SystemWebViewFragment newInstance(String url, String title, boolean isHome) {
        return newInstance(url, title, isHome, false);
    }
}
