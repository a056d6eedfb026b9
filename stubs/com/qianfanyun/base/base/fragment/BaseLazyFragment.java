// Stand-in for the maker's base library: BaseLazyFragment, a page that loads its data the first time it is shown.
package com.qianfanyun.base.base.fragment;

import android.view.View;

import com.qianfanyun.base.BaseFragment;

/**
 * A BaseFragment whose initViews runs once the layout is bound and whose lazyLoad / onLazyLoad run
 * the first time the page is resumed (shown); later resumes call onUserVisible, pauses
 * onUserInvisible. A tap on the failed view calls onRetry.
 */
public class BaseLazyFragment extends BaseFragment {
    private boolean loaded;

    public void initViews() {
    }

    public void lazyLoad() {
    }

    public void onLazyLoad() {
    }

    public void onRetry() {
    }

    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    @Override
    public void initView() {
        initViews();
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mLoadingView != null) {
            mLoadingView.setOnFailedClickListener(v -> onRetry());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && getLayoutId() != 0) {
            loaded = true;
            lazyLoad();
            onLazyLoad();
        } else {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onUserInvisible();
    }
}
