package com.pelmevex.app56599.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.qianfanyun.base.wedgit.LoadingView;

/**
 * Base of the older screens: onCreate runs setup(Bundle), init(Bundle), initView(Bundle), initContent(Bundle),
 * initData(Bundle), initData(), then onPostInit() (each screen overrides the ones it uses). A LoadingView (loadingView, also named
 * mLoadingView) covers
 * the content set with setContentView until the screen dismisses it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Context context;
    protected LoadingView loadingView;
    protected LoadingView mLoadingView;
    private boolean showLoadingView = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setAppTheme();
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        loadingView = new LoadingView(this);
        mLoadingView = loadingView;
        setup(savedInstanceState);
        init(savedInstanceState);
        initView(savedInstanceState);
        initContent(savedInstanceState);
        initData(savedInstanceState);
        initData();
        onPostInit();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (showLoadingView) {
            addContentView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Sets the theme before the screen is built. */
    protected void setAppTheme() {
    }

    /** false (before setContentView): no LoadingView over the content. */
    protected void setIsShowLoadingView(boolean show) {
        showLoadingView = show;
    }

    protected void setup(Bundle savedInstanceState) {
    }

    protected void init(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initContent(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void onPostInit() {
    }

    /** Leaves for the main screen (a screen opened from a link as the first of its task). */
    protected void backToMain() {
        startActivity(new android.content.Intent(this, com.pelmevex.app56599.MainTabActivity.class));
        finish();
    }

    /** Swipe from the edge to close (no swipe-back on this host). */
    protected void setSlidrCanBack() {
    }
}
