package com.pelmevex.app56599.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.qianfanyun.base.wedgit.LoadingView;

/**
 * Base of the older screens: onCreate runs setup(Bundle), initData(Bundle), initData(), then
 * onPostInit() (each screen overrides the ones it uses). A LoadingView (loadingView, also named
 * mLoadingView) covers
 * the content set with setContentView until the screen dismisses it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected LoadingView loadingView;
    protected LoadingView mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        loadingView = new LoadingView(this);
        mLoadingView = loadingView;
        setup(savedInstanceState);
        initData(savedInstanceState);
        initData();
        onPostInit();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        addContentView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void setup(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void onPostInit() {
    }

    /** Swipe from the edge to close (no swipe-back on this host). */
    protected void setSlidrCanBack() {
    }
}
