package com.pelmevex.app56599.fragment.home;

import android.view.View;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Forum.Forum_AllActivity;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Forum tree tab page: the all-boards page's lists (Forum_AllActivity.showForums) under the tab's name. */
public class HomeAllForumFragment extends BaseHomeFragment {

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_all;
    }

    @Override
    public void initView() {
        initTitle(getView().findViewById(R.id.tv_forum_all_title), module == null ? null : module.getTab_name());
        getView().findViewById(R.id.iv_publish).setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        onHiddenChanged(false);
    }

    /** Shown again (a tab tap only shows and hides the kept pages): the tree as on resume (a page restored without its view yet gets it on resume). */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && getView() != null) {
            Forum_AllActivity.resume(getView().findViewById(R.id.parent_fourm_recyclerview), getView().findViewById(R.id.child_forum_recyclerview), mLoadingView);
        }
    }
}
