/*
 * Shows a paged, pull-to-refresh list of like records for the user id given in the "uid" extra,
 * and finishes at once if that id is missing or 0. loadData asks LikeListRequest for the current
 * page. Its callbacks drop replies from requests that have been superseded, then either append the
 * rows and advance the page, or update the adapter footer or the loading view. Pulling down resets
 * the page to 1 and marks the list for clearing. Scrolling to the last item, or a message with
 * what 1103 from the handler shared with the adapter, loads the next page.
 */
package com.pelmevex.app56599.activity.My;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.api.LikeListRequest;
import com.pelmevex.app56599.activity.My.adapter.LikeStrangerAdapter;
import com.pelmevex.app56599.base.BaseActivity;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.entity.my.MyLikeEntity;
import okhttp3.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyLikeStrangerActiivty extends BaseActivity {

    private SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private List<MyLikeEntity.MyLikeData> likeList;

    private LikeStrangerAdapter likeAdapter;

    /**
     * Checked before a scroll-triggered load; it starts true.
     */
    private boolean hasMore = true;

    /**
     * Handed to the adapter, so adapter code can ask for another load by posting what 1103.
     */
    private WeakHandler handler = new WeakHandler(this);

    /**
     * One-based number of the page to request next.
     */
    private int page = 1;

    private int userId = 0;

    /**
     * Created lazily on the first loadData and reused for every later page.
     */
    private LikeListRequest<MyLikeEntity> likeRequest;

    /**
     * Set by pull-to-refresh. The next successful non-empty reply clears the old rows before
     * appending and then resets this flag.
     */
    private boolean refreshing = false;

    /**
     * True from a request's start until its current reply or error arrives; it blocks
     * scroll-triggered loads meanwhile.
     */
    private boolean loading = false;

    /**
     * Incremented by each loadData. A callback whose captured number differs has been superseded,
     * so it returns early. For example, a refresh starts request 3 while request 2 is pending, and
     * request 2's reply is then ignored.
     */
    private int requestSeq = 0;

    private LinearLayout finishLayout;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_like_stranger);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        finishLayout = (LinearLayout) findViewById(R.id.rl_finish);
        if (getIntent() != null) {
            userId = getIntent().getIntExtra("uid", 0);
        }
        // The extra defaults to 0, so both a missing and a zero uid land here; the return skips
        // all list setup.
        if (userId == 0) {
            Toast.makeText(context, "uid不能为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        likeList = new ArrayList<>();
        // The adapter gets the same list instance, so in-place changes followed by
        // notifyDataSetChanged update the rows.
        likeAdapter = new LikeStrangerAdapter(this, likeList, handler);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(likeAdapter);
        recyclerView.setLayoutManager(layoutManager);
        initListeners();
        loadData();
        if (loadingView != null) {
            loadingView.showLoading();
        }
    }

    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                page = 1;
                loadData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page once the last item is reached
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == likeAdapter
                        .getItemCount() && hasMore && !loading) {
                    likeAdapter.setFooterState(1103);
                    loadData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Updated on every scroll event, so the idle check above uses the final position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void loadData() {
        if (likeRequest == null) likeRequest = new LikeListRequest<>();
        // Captured per request so its callbacks can tell whether a newer request has started
        // since.
        final int seq = ++requestSeq;
        loading = true;
        likeRequest.getLikeList(this.userId, page, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                if (seq != requestSeq) return;
                loading = false;
                handleSuccess((MyLikeEntity) data);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);

            }

            @Override
            public void onAfter() {
                super.onAfter();
                // This has no sequence check, so any finished request, superseded or not, stops
                // the refresh spinner.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                if (seq != requestSeq) return;
                loading = false;
                // If a loading view exists, the failure is shown there with a retry; otherwise
                // only the footer changes to 1106.
                if (loadingView != null) {
                    loadingView.showFailed(code);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry requests the same page, because page only advances on a
                            // non-empty success.
                            loadData();
                        }
                    });
                } else {
                    likeAdapter.setFooterState(1106);
                }
            }

            // A nonzero ret is treated like a network error. On ret 0 the loading view is
            // dismissed, non-empty data is appended, and empty data only sets footer 1105 and
            // possibly the empty view.
            public void handleSuccess(MyLikeEntity response) {
                // Calls the base onSuccess here, because the onSuccess override above does not
                // call super.
                super.onSuccess(response);
                if (response.getRet() != 0) {
                    if (loadingView != null) {
                        loadingView.showFailed(response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    } else {
                        likeAdapter.setFooterState(1106);
                    }
                } else {
                    if (loadingView != null && loadingView.isShown()) loadingView.dismissLoadingView();
                    if (response.getData() != null && response.getData().size() > 0) {
                        if (refreshing) {
                            likeList.clear();
                            refreshing = false;
                        }
                        likeList.addAll(response.getData());
                        likeAdapter.notifyDataSetChanged();
                        // Advancing only after rows arrive means an empty or failed reply leaves
                        // the next request on the same page.
                        page++;
                        likeAdapter.setFooterState(1104);
                    } else {
                        likeAdapter.setFooterState(1105);
                        // The empty placeholder appears only when the adapter's single item has
                        // view type 1203.
                        if (loadingView != null && likeAdapter.getItemCount() == 1 && likeAdapter.getItemViewType(0)
                                == 1203) {
                            loadingView.showEmpty(R.mipmap.draft_empty, "成为第一次喜欢TA的人吧～", true);
                        }
                    }
                }
            }
        });
    }


    /**
     * Holds the activity through a weak reference. It turns what 1103 into loadData and ignores
     * every other code.
     */
    public class WeakHandler extends Handler {

        private WeakReference<MyLikeStrangerActiivty> activityRef;

        WeakHandler(MyLikeStrangerActiivty activity) {
            this.activityRef = new WeakReference<MyLikeStrangerActiivty>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef != null) {
                switch (msg.what) {
                    case 1103:
                        loadData();
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter frees it and its rows along with the destroyed activity.
        recyclerView.setAdapter(null);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
