package com.pelmevex.app56599.activity.baiduinfoflowmodule;

import android.os.Bundle;
import android.webkit.WebView;

import com.qianfanyun.base.base.BaseActivity;

/** A news item of the news feed: its page (extra url) in a web view, titled by the extra title. */
public class BaiduInfoFlowDetailActivity extends BaseActivity {
    private WebView webView;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
