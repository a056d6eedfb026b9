// Stand-in for the maker's base library: BaseScrollFragment, a tab page of a ScrollableLayout screen.
package com.qianfanyun.base.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.bean.config.Module;

import butterknife.ButterKnife;

/**
 * The layout (getLayoutId) is inflated under a LoadingView and its @BindView fields bound, then
 * init runs. onFirstVisible runs at the first resume, onVisible/onInvisible at each resume/pause.
 */
public abstract class BaseScrollFragment extends Fragment {
    protected Context context;
    protected LoadingView loadingView;
    private boolean visibleOnce;

    public abstract int getLayoutId();

    public abstract void init();

    public abstract void onFirstVisible();

    public abstract void onTabReselected();

    public abstract void onVisible();

    public abstract void onInvisible();

    public abstract void applyModule(Module module);

    /** Runs just before the host activity's creation is reported to the page. */
    public void beforeActivityCreated() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        View content = inflater.inflate(getLayoutId(), root, false);
        root.addView(content);
        loadingView = new LoadingView(inflater.getContext());
        loadingView.setVisibility(View.GONE);
        root.addView(loadingView, new FrameLayout.LayoutParams(-1, -1));
        ButterKnife.bind(this, content);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!visibleOnce) {
            visibleOnce = true;
            onFirstVisible();
        }
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        onInvisible();
    }
}
