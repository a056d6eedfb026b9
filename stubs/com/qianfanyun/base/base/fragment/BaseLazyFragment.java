// Stand-in for the maker's base library: BaseLazyFragment, a page that loads when first shown.
package com.qianfanyun.base.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.LoadingView;

import butterknife.ButterKnife;

/**
 * The layout (getLayoutId) is inflated under a LoadingView and its @BindView fields bound.
 * onLazyLoad runs the first time the page is resumed; later resumes call onUserVisible, pauses
 * onUserInvisible. A tap on the failed view calls onRetry.
 */
public abstract class BaseLazyFragment extends Fragment {
    protected LoadingView mLoadingView;
    private boolean loaded;

    public abstract int getLayoutId();

    public abstract void onLazyLoad();

    public void onRetry() {
    }

    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        View content = inflater.inflate(getLayoutId(), root, false);
        root.addView(content);
        mLoadingView = new LoadingView(inflater.getContext());
        mLoadingView.setVisibility(View.GONE);
        mLoadingView.setOnFailedClickListener(v -> onRetry());
        root.addView(mLoadingView, new FrameLayout.LayoutParams(-1, -1));
        ButterKnife.bind(this, content);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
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
