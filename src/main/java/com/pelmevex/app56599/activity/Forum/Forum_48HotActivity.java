/*
 * Shows a paged list of forum entries sorted by hits, fetched through ApiRequestHelper.loadHotList
 * and appended to a RecyclerView adapter. setup binds the views, initViews builds the request
 * helper and adapter, and then page 1 is requested. Scrolling to the last item requests the next
 * page, pull-to-refresh restarts at page 1, and a message sent to the shared handler reloads the
 * current page. isLoading blocks overlapping page loads, page holds the last requested page, and
 * loadGeneration lets responses from before a refresh be dropped.
 */
package com.pelmevex.app56599.activity.Forum;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.api.ApiRequestHelper;
import com.pelmevex.app56599.activity.Forum.adapter.Forum48HotAdapter;
import com.pelmevex.app56599.base.BaseActivity;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.entity.forum.Forum_48HotActivityEntity;
import okhttp3.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 48小时点击榜
 */

public class Forum_48HotActivity extends BaseActivity {
    private ApiRequestHelper<Forum_48HotActivityEntity> dataModel;
    /**
     * Starts true so no scroll-triggered load can run before the first response; only a non-empty
     * successful page sets it back to false.
     */
    private  boolean isLoading =true;//是否正在加载
    private int page =1 ;//页码
    private String sortType="hits";
    // Bumped on pull-to-refresh so responses to earlier requests are ignored.
    private int loadGeneration = 0;
    private Forum48HotAdapter adapter;
    private List<Forum_48HotActivityEntity.DataEntity> dataList = new ArrayList<>();
    @BindView(R.id.rl_finish) RelativeLayout rl_finish;
    @BindView(R.id.imv_publish) ImageButton imv_publish;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swiperefreshlayout) SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    @Override
    protected void setup(Bundle savedInstanceState) {
        // The layout must be set before binding. initViews must run before loadData because it
        // creates dataModel and adapter, which the request and its callback use.
        setContentView(R.layout.activity_forum_48hot);
        ButterKnife.bind(this);
        setSlidrCanBack();
        initViews();
        setListeners();
        loadingView.showLoading();
        loadData(page,sortType);
    }

    @Override
    protected void initData() {

    }
    private void initViews() {
        //解决右边有默认间隔问题
        toolbar.setContentInsetsAbsolute(0,0);
        dataModel = new ApiRequestHelper<>();
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Any request still in flight captured the old generation, so its success or error
                // is ignored and cannot append an outdated page on top of the fresh page 1.
                loadGeneration++;
                loadData(page,sortType);
            }
        });
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll so the idle check below sees where the list stopped.
            private int lastVisiblePosition;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires once scrolling stops with the final adapter position visible; for example,
                // with 21 items this needs position 20 to be the last one shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (!isLoading) {
                        isLoading = true;
                        // page is raised before the request, so a later retry through the handler
                        // asks for this same page again.
                        page++;
                        loadData(page,sortType);
                        LogUtil.d("onScrollStateChanged==》", "到底啦");
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The handler is passed in so that a message with what equal to 1 sent to it reloads the
        // current page.
        adapter = new Forum48HotAdapter(this, dataList, handler);
        recyclerView.setAdapter(adapter);
    }
    private void setListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Forum_48HotActivity.this.finish();
            }
        });
        imv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing only shows a toast here.
                Toast.makeText(mContext,"点击了发布",Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void loadData(final int pageIndex, final String sort) {
        // Captured at request time and compared in each result callback against the value at
        // response time.
        final int generation = loadGeneration;
        dataModel.loadHotList(pageIndex, sort, new HttpCallback<Forum_48HotActivityEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }
            @Override
            public void onSuccess(Forum_48HotActivityEntity entity) {
                super.onSuccess(entity);
                if (generation != loadGeneration) return;
                try {
                    loadingView.dismissLoadingView();
                    // A ret of 0 is the success case; any other value is handled as a failed load.
                    if (entity.getRet() == 0) {
                        int loadSize = entity.getData().size();
                        // Only the first page replaces existing rows, and an empty first page also
                        // shows the empty state.
                        if (pageIndex == 1) {
                            adapter.clearData();
                            if (loadSize == 0) loadingView.showEmpty();
                        }
                        // New rows are inserted at the adapter's current item count, after
                        // whatever it holds at that moment.
                        adapter.addData(entity.getData(), adapter.getItemCount());
                        if (loadSize > 0) {
                            isLoading = false;
                            adapter.setFooterState(1);//正在加载...
                        } else {
                            // An empty page leaves isLoading true, so scrolling to the bottom
                            // requests no more pages until a later load succeeds with data.
                            isLoading = true;
                            adapter.setFooterState(2);//加载完毕
                        }
                    } else {
                        adapter.setFooterState(3);//加载错误
                        if (pageIndex == 1) {
                            // On a failed first page the whole screen shows the error, and tapping
                            // it reloads using the page field rather than pageIndex.
                            loadingView.showFailed(entity.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingView.showLoading();
                                    loadData(page, sort);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception while applying the response, such as one from a null data
                    // list, is only printed, leaving the list as it was at that point.
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Request request, Exception e, int errorResponse) {
                if (generation != loadGeneration) return;
                // Errors on the first page use the full-screen failure view; on later pages only
                // the footer shows the error.
                if (pageIndex == 1) {
                    loadingView.showFailed(errorResponse);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadingView.showLoading();
                            loadData(page, sort);
                        }
                    });
                } else {
                    adapter.setFooterState(3);//加载错误
                }
            }
            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    // Stops the pull-to-refresh spinner if it is showing; unlike the result
                    // callbacks, this step has no generation check.
                    if (swiperefreshlayout.isRefreshing())
                        swiperefreshlayout.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Created with no Looper, so it is tied to the thread that constructs the activity; a message
     * with what 1 reloads the current page and sort.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {//TRYAGAIN
                loadData(page, sortType);
            }
        }
    };
    /**
     * Same value as the what code checked in handleMessage.
     */
    public static final int TRYAGAIN = 1;

    @Override
    public void onBackPressed() {
        this.finish();
    }
}
