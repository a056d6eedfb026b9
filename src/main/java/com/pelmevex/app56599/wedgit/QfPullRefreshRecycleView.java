package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.wedgit.LoadingView;

/**
 * A pull-to-refresh module list (vlayout) that pages by itself: a pull asks for page 1, reaching
 * the end asks for the next page; the screen loads it and reports onLoadSuccess / onLoadFailed.
 */
public class QfPullRefreshRecycleView extends SwipeRefreshLayout {

    /** Asked to load this page (1 after a pull). */
    public interface OnRefreshOrLoadMoreListener {
        void refrishOrLoadMore(int page);
    }

    private final RecyclerView recyclerView;
    private final VirtualLayoutManager mLayoutManager;
    private BaseQfDelegateAdapter adapter;
    private LoadingView loadingView;
    private OnRefreshOrLoadMoreListener listener;
    private int mPage = 1;
    private boolean loading;
    private String emptyText;

    public QfPullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        mLayoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            if (loading) {
                setRefreshing(false);
                return;
            }
            mPage = 1;
            request();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null && adapter.getFooterState() == 1104
                        && !loading && mLayoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    mPage++;
                    adapter.setFooterState(1103);
                    request();
                }
            }
        });
    }

    private void request() {
        if (listener != null && !loading) {
            loading = true;
            listener.refrishOrLoadMore(mPage);
        }
    }

    public void setOnRefreshOrLoadMoreListener(OnRefreshOrLoadMoreListener listener) {
        this.listener = listener;
    }

    public QfPullRefreshRecycleView setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
        return this;
    }

    public QfPullRefreshRecycleView setAdapter(BaseQfDelegateAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.setStateListener(state -> {
            if (state == 1106) {
                adapter.setFooterState(1103);
                request();
            }
        });
        return this;
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    public VirtualLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    /** The page the next request asks for. */
    public int getmPage() {
        return mPage;
    }

    /** A page arrived: page 1 replaces the list, later pages append; an empty first page shows the empty footer, a later empty page ends it. */
    public void onLoadSuccess(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        loading = false;
        setRefreshing(false);
        if (mPage == 1) {
            adapter.clearModules();
        }
        ModuleDataEntity.DataEntity data = entity.getData();
        boolean more = data != null && data.getFeed() != null && !data.getFeed().isEmpty();
        if (data != null) {
            adapter.appendData(data);
        }
        adapter.emptyText = emptyText;
        adapter.setFooterState(more ? 1104 : mPage == 1 ? 1108 : 1105);
    }

    /** The request failed with this code: the first page shows the failed view (a tap retries), later pages the retry footer. */
    public void onLoadFailed(int code) {
        loading = false;
        setRefreshing(false);
        if (mPage == 1 && loadingView != null) {
            loadingView.showFailed(code);
            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingView.showLoading(false);
                    request();
                }
            });
        } else if (adapter != null) {
            adapter.setFooterState(1106);
        }
    }

    /** The page just loaded (same as onLoadSuccess). */
    public void setData(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        onLoadSuccess(entity);
    }

    /** The load failed with this code (same as onLoadFailed). */
    public void showFailed(int code) {
        onLoadFailed(code);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** Ends the pull's refreshing state. */
    public void finishRefresh() {
        setRefreshing(false);
    }

    /** The next request asks for page 1 again. */
    public void resetPage() {
        mPage = 1;
    }

    /** Text of the footer's empty state (1108) for an empty first page. */
    public QfPullRefreshRecycleView setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        return this;
    }

    /** Pull-to-refresh on or off. */
    public QfPullRefreshRecycleView setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    /** Asked for the page to load again after a failure or for the next page. */
    public QfPullRefreshRecycleView setOnRetryListener(OnRefreshOrLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }
}
