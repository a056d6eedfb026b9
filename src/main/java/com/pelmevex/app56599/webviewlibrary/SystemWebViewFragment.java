package com.pelmevex.app56599.webviewlibrary;

import android.os.Bundle;
import android.view.ViewGroup;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.databinding.FragmentSystemWebviewBinding;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Web page tab (define/shop modules): its own layout (FragmentSystemWebviewBinding), nothing else of its own in the first commit. */
public class SystemWebViewFragment extends BaseHomeFragment {
    public FragmentSystemWebviewBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_webview;
    }

    @Override
    public void initView() {
        binding = FragmentSystemWebviewBinding.bind(((ViewGroup) getView()).getChildAt(0));
    }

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

    /** A page without its own title bar (the host screen shows the title). */
    public static SystemWebViewFragment newInstance(String url, String title, boolean isHome) {
        return newInstance(url, title, isHome, false);
    }
}
