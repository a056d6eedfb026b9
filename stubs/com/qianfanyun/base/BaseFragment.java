// Stand-in for the maker's base library: BaseFragment, a page inflated from its layout, ButterKnife-bound, under a LoadingView.
package com.qianfanyun.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.LoadingView;

import butterknife.ButterKnife;

/**
 * getLayoutId (0 = none) is inflated under a LoadingView, its @BindView fields bound, then
 * initView (by default init) runs.
 */
public class BaseFragment extends Fragment {
    protected Context mContext;
    protected LoadingView mLoadingView;
    /** The same context, page and loading view under the names other pages use. */
    protected Context context;
    protected View rootView;
    protected LoadingView loadingView;

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
        init();
    }

    public void init() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        if (getLayoutId() == 0) {
            return root;
        }
        View content = inflater.inflate(getLayoutId(), root, false);
        root.addView(content);
        mLoadingView = new LoadingView(inflater.getContext());
        loadingView = mLoadingView;
        rootView = content;
        mLoadingView.setVisibility(View.GONE);
        root.addView(mLoadingView, new FrameLayout.LayoutParams(-1, -1));
        ButterKnife.bind(this, content);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getLayoutId() != 0) {
            initView();
        }
    }
}
