package com.pelmevex.app56599.activity.baiduinfoflowmodule;

import android.os.Bundle;
import android.webkit.WebView;

import com.qianfanyun.base.base.BaseActivity;

/** A news item of the news feed: its page (extra url) in a web view, titled by the extra title. */
public class BaiduInfoFlowDetailActivity extends BaseActivity {

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
