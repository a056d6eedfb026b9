// Stand-in for the maker's base library: BaseLazyFragment, a page that loads its data the first time it is shown.
package com.qianfanyun.base.base.fragment;

import com.qianfanyun.base.BaseFragment;

/**
 * A BaseFragment whose initViews runs once the layout is bound and whose lazyLoad runs the first
 * time the page is resumed (shown).
 */
public class BaseLazyFragment extends BaseFragment {
    private boolean loaded;

    public void initViews() {
    }

    public void lazyLoad() {
    }

    @Override
    public void initView() {
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && getLayoutId() != 0) {
            loaded = true;
            lazyLoad();
        }
    }
}
