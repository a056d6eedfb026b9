/*
 * Builds a tabbed pager for a branch. On lazy load it requests the branch's module data for tid
 * (default -1), turns each tab in ext.tabs into a child page keyed by that tab id and the same
 * tid, and binds the pages and titles to the sliding tab layout. initView must run before
 * onLazyLoad, because the pager is looked up there. A failed request shows the failed view, and a
 * tap on it repeats the whole load.
 */
package com.pelmevex.app56599.fragment.circle;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.fragment.circle.adapter.DangZhiBuChildAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import api.ModuleService;
import callback.ResponseCallback;
import http.HttpManager;
import retrofit2.Call;

/**
 * A branch (tribe) page, the user's own (also the tribe tab) or branch tid: the branch's tabs from
 * the server, each a DangZhiBuChildFragment.
 */
public class DangZhiBuFragment extends BaseHomeFragment {
    /**
     * Both fields are public. viewPager is set in initView. adapter stays null until a load
     * succeeds and is replaced on every successful reload.
     */
    public ViewPager viewPager;
    public DangZhiBuChildAdapter adapter;

    /**
     * Every factory goes through here, so the arguments always hold fromMainActivity; only the tid
     * overload adds tid.
     */
    public static DangZhiBuFragment newInstance(boolean fromMainActivity) {
        DangZhiBuFragment f = new DangZhiBuFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromMainActivity", fromMainActivity);
        f.setArguments(args);
        return f;
    }

    /** The user's own branch page. */
    public static DangZhiBuFragment newDefaultInstance(boolean fromMainActivity) {
        // Adds no tid, so onLazyLoad falls back to -1.
        return newInstance(fromMainActivity);
    }

    /** The page of branch tid. */
    public static DangZhiBuFragment newInstance(int tid, boolean fromMainActivity) {
        // getArguments returns the same Bundle that newInstance attached, so putting tid here adds
        // it to the fragment's arguments.
        DangZhiBuFragment f = newInstance(fromMainActivity);
        f.getArguments().putInt("tid", tid);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dang_zhi_bu;
    }

    @Override
    public void initView() {
        viewPager = getView().findViewById(R.id.vp_content);
    }

    /** The tabs come with the branch's feed answer for no tab (ext.tabs); -1 is the user's own branch. */
    @Override
    public void onLazyLoad() {
        int tid = getArguments().getInt("tid", -1);
        mLoadingView.showLoading(false);
        HttpManager.getInstance().create(ModuleService.class).getDangZhiBuData(tid, "", "1", "0")
                .enqueue(new ResponseCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        // One child page per tab, in server order; fragments and titles are filled
                        // in the same loop, so they line up by index.
                        mLoadingView.dismissLoadingView();
                        List<BaseFragment> fragments = new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        for (ModuleDataEntity.DataEntity.ExtEntity.Tabs tab : entity.getData().getExt().getTabs()) {
                            fragments.add(DangZhiBuChildFragment.newInstance(tab.getTab_id(), tid));
                            titles.add(tab.getTab_name());
                        }
                        // The pages belong to this fragment's child fragment manager, so their
                        // lifetime is tied to this fragment.
                        adapter = new DangZhiBuChildAdapter(getChildFragmentManager(), fragments, titles);
                        viewPager.setAdapter(adapter);
                        ((QFSlidingTabLayout) getView().findViewById(R.id.tabLayout)).setViewPager(viewPager);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                        // Transport failures and non-success return codes both end in the same
                        // failed view, each with its own code.
                        showFailed(httpCode);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int ret) {
                        showFailed(ret);
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * A tap on the failed view calls onLazyLoad directly, which shows loading again and sends a
     * fresh request with the same tid.
     */
    private void showFailed(int code) {
        mLoadingView.showFailed(false, code);
        mLoadingView.setOnFailedClickListener((View v) -> onLazyLoad());
    }
}
