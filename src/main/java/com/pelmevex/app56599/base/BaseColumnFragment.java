/*
 * Builds each column page's view as one FrameLayout stack. The subclass layout from getLayoutId is
 * at the bottom, a float-entrance container sits at the bottom end, and a full-size LoadingView
 * starts hidden. Once the view exists, the subclass's views are bound and initView runs.
 * Subclasses supply the page hooks: show, hide, refresh, module change, content height, float
 * entrance and header view.
 */
package com.pelmevex.app56599.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;

import butterknife.ButterKnife;

/**
 * A column page: its layout (getLayoutId), @BindView fields bound, under a float-entrance container
 * and a LoadingView; initView runs once the view is made.
 */
public abstract class BaseColumnFragment extends Fragment {
    public Context context;
    public LoadingView loadingView;
    public FloatEntrance floatEntrance;
    public FrameLayout floatContainer;

    public abstract void initView();

    public abstract int getLayoutId();

    public abstract void onPageShow();

    public abstract void onPageHide();

    public abstract void onPageRefresh();

    public abstract void onModuleChanged(Module module);

    public abstract void finishRefresh();

    public abstract int getContentHeight();

    public abstract FloatEntrance getFloatEntrance();

    public abstract View getHeaderView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater's context, kept for building the extra views and for subclasses.
        context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        // Inflated against root so root's layout params apply, but not attached; it is added as
        // the first child next.
        View content = inflater.inflate(getLayoutId(), root, false);
        root.addView(content);
        floatContainer = new FrameLayout(context);
        // -2 is wrap content. The container sits at the bottom end above the content, since later
        // children draw on top.
        root.addView(floatContainer, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.END | android.view.Gravity.BOTTOM));
        loadingView = new LoadingView(context);
        loadingView.setVisibility(View.GONE);
        // -1 is match parent. Added last, so when shown it covers both the content and the float
        // container.
        root.addView(loadingView, new FrameLayout.LayoutParams(-1, -1));
        // Binds against the inflated layout, not the wrapper, so @BindView ids resolve inside the
        // subclass layout.
        ButterKnife.bind(this, content);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView has built and bound the views, so initView can use the
        // bound fields.
        initView();
    }
}
