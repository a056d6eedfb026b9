/*
 * A home tab page with head modules on a VirtualLayoutManager list above a two-column grid of
 * dating profiles, filled by getDatingHome one page at a time. Page 1 replaces the head modules
 * and the grid, and later pages are appended to the grid. The first load comes from onLazyLoad.
 * More pages load when the last grid item shows while the footer is 1104, or through the adapter's
 * listener. Pull-to-refresh cancels the call in flight and starts again at page 1. Callbacks check
 * their own call's isCanceled, so a cancelled request changes nothing. The event bus registration
 * made in initView is removed in onReleaseData.
 */
package com.pelmevex.app56599.fragment.pai;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.databinding.FragmentJiaoyouBinding;
import com.pelmevex.app56599.fragment.adapter.JiaoyouFragmentAdapter;
import com.pelmevex.app56599.fragment.adapter.JiaoyouFragmentTopAdapter;
import com.pelmevex.app56599.util.DatingHiUtil;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import api.DatingApi;
import callback.ResponseCallback;
import http.HttpManager;
import retrofit2.Call;

/**
 * Make-friends tab page, the dating home (fragment_jiaoyou): the head modules
 * (JiaoyouFragmentTopAdapter) above the grid of profiles (JiaoyouFragmentAdapter), a page at a
 * time; pull to refresh, the grid's end loads the next page and its footer retries a failed one.
 */
public class PaiFriendFragment extends BaseHomeFragment {
    public FragmentJiaoyouBinding binding;
    public JiaoyouFragmentTopAdapter topAdapter;
    public JiaoyouFragmentAdapter adapter;
    private int page = 1;
    private boolean loading;
    /**
     * The latest request, kept so that pull-to-refresh can cancel it.
     */
    private Call<BaseEntity<ModuleDataEntity.DataEntity>> call;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiaoyou;
    }

    @Override
    public void initView() {
        // The binding is made from the first child of the fragment's root view, so the root must
        // be a ViewGroup with this layout as child 0.
        binding = FragmentJiaoyouBinding.bind(((ViewGroup) getView()).getChildAt(0));
        RecyclerView top = binding.rvTopJiaoyou.getRoot();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        top.setLayoutManager(layoutManager);
        // The top adapter is given the same view pool and layout manager as the top RecyclerView.
        topAdapter = new JiaoyouFragmentTopAdapter(mContext, top.getRecycledViewPool(), layoutManager);
        top.setAdapter(topAdapter);
        GridLayoutManager grid = new GridLayoutManager(mContext, 2);
        binding.rvConJiaoyou.setLayoutManager(grid);
        adapter = new JiaoyouFragmentAdapter(mContext);
        // Any call from the adapter's listener goes through loadData's loading guard.
        adapter.setListener(this::loadData);
        binding.rvConJiaoyou.setAdapter(adapter);
        binding.rvConJiaoyou.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only the first of the repeated onScrolled calls loads, because loadData sets
                // loading and footer 1103 at once.
                if (adapter.footerState == 1104 && grid.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    loadData();
                }
            }
        });
        binding.srlMainTab.setOnRefreshListener(() -> {
            if (call != null) {
                // The cancelled call's callbacks then return early. Its onAfter will not clear
                // loading, so loading is reset on the next line.
                call.cancel();
            }
            loading = false;
            page = 1;
            loadData();
        });
        // From here on, onEvent receives bus events until onReleaseData unregisters the fragment.
        MyApplication.getBus().register(this);
    }

    @Override
    public void onLazyLoad() {
        // The first page is requested here, on lazy load, not in initView.
        loadData();
    }

    private void loadData() {
        if (loading) {
            return;
        }
        loading = true;
        adapter.setFooterState(1103);
        // Each request keeps its own call. The callbacks check this captured call rather than the
        // field, which a refresh may already have replaced.
        final Call<BaseEntity<ModuleDataEntity.DataEntity>> current = HttpManager.getInstance().create(DatingApi.class).getDatingHome(page);
        call = current;
        current.enqueue(new ResponseCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                // After cancel(), isCanceled() is true, so a response that arrives late is
                // dropped.
                if (current.isCanceled()) {
                    return;
                }
                ModuleDataEntity.DataEntity data = response.getData();
                if (page == 1) {
                    // Head modules are replaced only on page 1; later pages leave the top list as
                    // it is.
                    topAdapter.replaceItems(data.getHead());
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                page++;
                // For example, a feed of 10 items sets 1104, so the end of the grid loads the next
                // page, while 9 items set 1105 and loading stops there.
                adapter.setFooterState(data.getFeed().size() < 10 ? 1105 : 1104);
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                if (current.isCanceled()) {
                    return;
                }
                // page is unchanged, so the next load asks for the same page again.
                adapter.setFooterState(1106);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> response, int ret) {
                if (current.isCanceled()) {
                    return;
                }
                adapter.setFooterState(1106);
            }

            @Override
            public void onAfter() {
                if (current.isCanceled()) {
                    return;
                }
                loading = false;
                // Ends the pull-to-refresh indicator, including after a refresh whose request
                // failed.
                binding.srlMainTab.setRefreshing(false);
            }
        });
    }

    /** A greeting picked in the grid's SayHiDialog is sent. */
    public void onEvent(PaiGreetEvent event) {
        // Only greetings tagged "TopJiaoYouFragment" are sent; events with any other tag are
        // ignored.
        if ("TopJiaoYouFragment".equals(event.getTag())) {
            DatingHiUtil.INSTANCE.sayHiDating(event.getUid(), event.getNotifytext_id());
        }
    }

    @Override
    public void onReleaseData() {
        // Ends the bus registration that initView made.
        MyApplication.getBus().unregister(this);
    }
}
