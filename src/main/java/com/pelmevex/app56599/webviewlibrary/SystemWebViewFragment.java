/*
 * Hosts a WebView built in code rather than taken from the layout. newInstance stores url, title
 * and flags in the arguments, initView builds and wires the view and loads the url, and
 * onDestroyView detaches and destroys it. When a page finishes, the WebViewClient hides the
 * progress bar and stops the refresh spinner; a swipe shows the bar again and reloads.
 */
package com.pelmevex.app56599.webviewlibrary;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.databinding.FragmentSystemWebviewBinding;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * Web page (also the define/shop tabs): the platform web view in webLayout loads the url, with the
 * progress bar up while loading; a pull reloads. Without a given title, the page's own goes to
 * SystemWebviewActivity's title bar.
 */
public class SystemWebViewFragment extends BaseHomeFragment {
    private FragmentSystemWebviewBinding binding;
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_webview;
    }

    @Override
    public void initView() {
        // The binding is made from the first child of the fragment's root view, so that child must
        // be the root of fragment_system_webview.
        binding = FragmentSystemWebviewBinding.bind(((ViewGroup) getView()).getChildAt(0));
        webView = new WebView(mContext);
        webView.getSettings().setJavaScriptEnabled(true);
        // -1 is MATCH_PARENT, so the web view fills webLayout in both directions.
        binding.webLayout.addView(webView, -1, -1);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressbar.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (getActivity() instanceof SystemWebviewActivity && android.text.TextUtils.isEmpty(getArguments().getString("title"))) ((SystemWebviewActivity) getActivity()).toolbar.setTitle(title);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.progressbar.setVisibility(View.VISIBLE);
            webView.reload();
        });
        // The url comes from the arguments bundle, so the fragment must be made through
        // newInstance.
        webView.loadUrl(getArguments().getString("url"));
    }

    @Override
    public void onDestroyView() {
        // The null check makes a second call harmless; the view is removed from webLayout before
        // it is destroyed.
        if (webView != null) {
            binding.webLayout.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    /**
     * Values go into the arguments bundle, which the platform keeps when it re-creates the
     * fragment; plain fields would be lost.
     */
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
