/*
 * Loads a paged list from ArticleApi.getMyReplyForumList and shows it as info-flow modules in a
 * RecyclerView with pull-to-refresh. initView binds the views, sets up the VirtualLayoutManager
 * and InfoFlowDelegateAdapter, and starts the first load. Later loads come from a pull-to-refresh,
 * from the list going idle on its last item, or from a retry tap on the loading view. Each
 * loadData call requests the current page, and its callback either replaces the adapter's modules
 * (first page) or appends to them. The listeners and the callback share page, loading and
 * loadGeneration, so page must be set before loadData is called.
 */
package com.pelmevex.app56599.activity.My.myforums;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;

import callback.ResponseCallback;

import api.ArticleApi;

import http.HttpManager;

import retrofit2.Call;

public class MyReplyForumListFragment extends BaseFragment {
    /**
     * Set by loadData and the scroll listener, and cleared in onAfter. Only the scroll-triggered
     * load checks it, so a refresh or a retry tap can start a request while another is still
     * pending.
     */
    public boolean loading = false;
    public static final int PAGE_SIZE = 10;
    public static final int FIRST_PAGE = 1;
    /**
     * 1-based page sent with each request. The scroll listener advances it and a refresh resets it
     * to FIRST_PAGE. The callbacks compare it with FIRST_PAGE to choose between replacing the list
     * and appending to it.
     */
    public int page = FIRST_PAGE;
    // Bumped on pull-to-refresh so responses to earlier requests are ignored.
    private int loadGeneration = 0;

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public VirtualLayoutManager layoutManager;
    public InfoFlowDelegateAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_reply_forum_list;
    }

    @Override
    public void initView() {
        // Fills the two @BindView fields from the fragment's root view. It must run before
        // anything below uses swipeRefreshLayout or recyclerView, which are null until then.
        ButterKnife.bind(this, getView());
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to the first page and bumps the generation before loading, so the reply
                // replaces the list and any pending reply for an older page is dropped. Example:
                // page 3 is in flight under generation 0, and a refresh sets page 1 and generation
                // 1; the page-3 reply then fails the generation check and changes nothing.
                page = FIRST_PAGE;
                loadGeneration++;
                loadData();
            }
        });
        layoutManager = new VirtualLayoutManager(mContext);
        // The layout manager hands its children back to the recycled view pool on detach, and the
        // adapter below is given that same pool.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemAnimator() != null) {
            // A zero change duration stops item updates from animating.
            recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        adapter = new InfoFlowDelegateAdapter(mContext, recyclerView.getRecycledViewPool(), layoutManager);
        // The divider is built from the adapter's module list, so it has to be created after the
        // adapter.
        recyclerView.addItemDecoration(new ModuleDivider(mContext, adapter.getModules()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Worked case: with 11 items the last index is 10, and 10 + 1 == 11 matches only
                // when the final row is visible while the list is idle (state 0) and the adapter
                // reports load-more state.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // idle at the last item: load the next page
                if (newState == 0 && lastVisibleItem + 1 == adapter.getItemCount() && adapter.isLoadMoreState()) {
                    // The loading check stops a second idle event from advancing page again while
                    // the next page's request is still pending.
                    if (!loading) {
                        loading = true;
                        page++;
                        adapter.setFooterState(1103);
                        loadData();
                    }

                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry reloads the current page without changing page or the generation.
                mLoadingView.showLoading(false);
                loadData();
            }
        });
        mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingView.showLoading(false);
                loadData();
            }
        });

        // The first load runs for page 1, with the full-screen loading view shown.
        mLoadingView.showLoading(false);
        loadData();
    }


    public void loadData() {
        // Setting loading here also blocks scroll-triggered loads while a refresh or retry request
        // is running.
        loading = true;
        // Captures the generation when the request is made. onFail and onSuc compare it with the
        // current value and return early if a refresh has happened since.
        final int generation = loadGeneration;
        // Only page changes between calls; the other two arguments are fixed.
        HttpManager.getInstance().create(ArticleApi.class).getMyReplyForumList(1, page, 0L)
                .enqueue(new ResponseCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int page) {

                    }

                    @Override
                    public void onAfter() {
                        // onAfter does not check the generation, so a stale reply still stops the
                        // refresh spinner and clears loading.
                        try {
                            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            loading = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable error, int page) {
                        if (generation != loadGeneration) return;
                        try {
                            adapter.setFooterState(1106);
                            // This tests the fragment's page field, not the callback's page
                            // parameter, so the failed view is shown only while the list is on its
                            // first page.
                            if (MyReplyForumListFragment.this.page == FIRST_PAGE) {
                                mLoadingView.showFailed(page);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        if (generation != loadGeneration) return;
                        try {
                            // A ret of zero is handled as success and any other value goes to the
                            // else branch.
                            if (entity.getRet() == 0) {
                                if (MyReplyForumListFragment.this.mLoadingView.isShowing()) {
                                    MyReplyForumListFragment.this.mLoadingView.dismissLoadingView();
                                }
                                // nothing returned in any section: no more data
                                if ((entity.getData().getTop() == null || entity.getData().getTop().size() <= 0)
                                        && (entity.getData().getHead() == null || entity.getData().getHead().size() <= 0)
                                        && (entity.getData().getFeed() == null || entity.getData().getFeed().size() <= 0)) {
                                    // Footer state 1105 is set only when top, head and feed are
                                    // all null or empty. Any non-empty section gives 1104 instead.
                                    adapter.setFooterState(1105);
                                } else {
                                    adapter.setFooterState(1104);
                                }

                                // On the first page the old modules are cleared before appending,
                                // so a refresh replaces the list. Later pages are appended to it.
                                if (MyReplyForumListFragment.this.page == FIRST_PAGE) {
                                    adapter.resetModules();
                                    adapter.appendData(entity.getData());
                                } else {
                                    adapter.appendData(entity.getData());
                                }

                            } else {
                                // For a nonzero ret on a later page the footer ends at 1106 after
                                // passing through 3. On the first page it stays at 3, and the
                                // loading view shows the failure with the ret code.
                                adapter.setFooterState(3);
                                if (MyReplyForumListFragment.this.page == FIRST_PAGE) {
                                    MyReplyForumListFragment.this.mLoadingView.showFailed(false, entity.getRet());
                                } else {
                                    adapter.setFooterState(1106);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
