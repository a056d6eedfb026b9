// Stand-in for the maker's base library: BaseHomeFragment, a bottom-tab page bound to its layout module.
package com.qianfanyun.base.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.bean.config.Module;

import butterknife.ButterKnife;

/**
 * A page with a layout (getLayoutId, 0 = none) is inflated under a LoadingView, its @BindView
 * fields bound, then initView, initData, applySkin/onSkinChanged(module) and onLazyLoad run once.
 */
public class BaseHomeFragment extends Fragment {
    protected Module module;
    protected Context mContext;
    protected LoadingView mLoadingView;

    public void setModule(Module module) {
        this.module = module;
    }

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void onLazyLoad() {
    }

    public void onFirstUserVisible() {
    }

    public void onUserInvisible() {
    }

    public void onReleaseData() {
    }

    public void applySkin(Module module) {
    }

    public void onSkinChanged(Module module) {
    }

    public void scrollToTop() {
    }

    public void setAppBarBackgroundColor() {
    }

    public void onTabSelected() {
    }

    public void onTabUnselected() {
    }

    /** Shows the page title, when one is given, in the title view. */
    public void initTitle(TextView title, String pageTitle) {
        if (title != null && pageTitle != null && !pageTitle.isEmpty()) {
            title.setText(pageTitle);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return new FrameLayout(inflater.getContext());
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        View content = inflater.inflate(getLayoutId(), root, false);
        root.addView(content);
        mLoadingView = new LoadingView(inflater.getContext());
        mLoadingView.setVisibility(View.GONE);
        root.addView(mLoadingView, new FrameLayout.LayoutParams(-1, -1));
        ButterKnife.bind(this, content);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getLayoutId() == 0) return;
        initView();
        initData();
        applySkin(module);
        onSkinChanged(module);
        onLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onReleaseData();
    }
}
