// Stand-in for the maker's qfui library: pull-to-refresh list (refresh layout around a RecyclerView).
package com.qianfanyun.qfui.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import java.util.List;

/**
 * Pages through a list: mPage is the page to request next (from 1). addData of page 1 replaces the
 * rows, later pages append; a page shorter than mPageSize means there is no more. Pull-to-refresh
 * resets to page 1; scrolling to the end asks for the next page.
 */
public class PullRefreshRecycleView extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh(int pagerIndex, int count);
    }

    private final RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private OnRefreshListener listener;
    private int mPage = 1;
    private int mPageSize = 10;
    private boolean hasMore = true;
    private boolean loadingMore;
    private boolean loadMoreFailed;

    public PullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(-1, -1));
        setOnRefreshListener(() -> {
            resetPage();
            if (listener != null) listener.onRefresh(mPage, mPageSize);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (!rv.canScrollVertically(1)) loadMore();
            }
        });
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    public void bindAdapter(BaseQuickAdapter adapter, OnRefreshListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        recyclerView.setAdapter(adapter);
    }

    public PullRefreshRecycleView setPullRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    /** With load-more off, reaching the end asks for nothing. */
    public PullRefreshRecycleView setLoadMoreEnabled(boolean enabled) {
        if (!enabled) hasMore = false;
        return this;
    }

    public void attachAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setmPageSize(int size) {
        mPageSize = size;
    }

    public int getmPage() {
        return mPage;
    }

    public void resetPage() {
        mPage = 1;
        hasMore = true;
        loadMoreFailed = false;
    }

    @SuppressWarnings("unchecked")
    public void addData(List list) {
        setRefreshing(false);
        loadingMore = false;
        if (mPage == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        hasMore = list.size() >= mPageSize;
        mPage++;
    }

    public void showLoadMoreFailed() {
        setRefreshing(false);
        loadingMore = false;
        loadMoreFailed = true;
    }

    /** Asks for the next page, unless one is on its way or the last page came. */
    public void loadMore() {
        if (listener == null || loadingMore || !hasMore || mPage == 1) return;
        loadingMore = true;
        loadMoreFailed = false;
        listener.onRefresh(mPage, mPageSize);
    }

    /** Shows a list that is not paged through the refresh listener. */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void notifyDataSetChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** Ends a pull or load-more in progress and goes back to page 1. */
    public void reset() {
        setRefreshing(false);
        loadingMore = false;
        resetPage();
    }
}
