/*
 * Shows one forum section, picked by the "fid" Intent extra, in a RecyclerView with
 * pull-to-refresh and a publish button. initData reads the fid and title, finishes at once if the
 * fid is empty, then binds views, runs initViews (which creates forumRequest and the adapter) and
 * starts the first load, so loadForumThreads must never run before initViews. loadForumThreads
 * fetches the section through ApiRequestHelper. For page 1, a result with ret 0 replaces the
 * adapter's forum, masters and active users. A non-zero ret or a request error on page 1 shows the
 * loading view's failure state with a retry click.
 */
package com.pelmevex.app56599.activity.Forum;

import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Forum.adapter.ForumDetailAdapter;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.api.ApiRequestHelper;
import com.pelmevex.app56599.base.BaseActivity;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.entity.forum.ForumResultEntity;
import com.wangjing.utilslibrary.StringUtil;
import okhttp3.Request;
import user.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ForumDetailActivity extends BaseActivity {
    /**
     * Intent extra keys that initData reads; callers put the section id and title under these
     * names.
     */
    public static final String FID = "fid";
    public static final String TITLE = "title";


    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.forumdetail_imv_publish)
    ImageButton forumdetail_imv_publish;
    @BindView(R.id.forumdetail_recyclerView_tiezi)
    RecyclerView recyclerView;
    @BindView(R.id.forumdetail_swiperefreshlayout)
    SwipeRefreshLayout forumdetail_swiperefreshlayout;
    @BindView(R.id.forumdetail_tv_forum_name)
    TextView forumdetail_tv_forum_name;
    @BindView(R.id.forumdetail_toolbar)
    Toolbar forumdetail_toolbar;

    private LinearLayoutManager layoutManager;
    private ForumDetailAdapter adapter;

    /**
     * An empty value means the extra was missing or unreadable, and initData then closes the
     * activity.
     */
    private String fid = "";                        // 版块ID
    private String forumTitle = "";                 // 版块标题

    /**
     * Page number handed to loadForumThreads. Only page 1 results update the adapter, and only
     * page 1 failures show the loading view; pull-to-refresh resets it to 1.
     */
    private int page = 1;
    private boolean hasMore = false;
    public static final int TRYAGAIN = 1;

    /**
     * Still null when initViews passes it to the adapter constructor, because nothing assigns it
     * first; the real forum data reaches the adapter later through setForum.
     */
    private ForumResultEntity.ForumThreadEntity.ForumEntity forumEntity;            // 论坛信息
    /**
     * These lists are handed to the adapter at construction, so they must exist before initViews
     * runs.
     */
    private List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity> activeUsers = new ArrayList<ForumResultEntity.ForumThreadEntity.ActiveuserEntity>();              // 活跃用户列表信息
    private List<ForumResultEntity.ForumThreadEntity.MasterEntity> masters = new ArrayList<ForumResultEntity.ForumThreadEntity.MasterEntity>();

    /**
     * Created in initViews; a load started before that point would hit a null helper.
     */
    private ApiRequestHelper<ForumResultEntity> forumRequest;


    /**
     * A Handler built without a Looper uses the looper of the constructing thread, here the main
     * thread, so a TRYAGAIN message reloads the current page on the UI thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TRYAGAIN:
                    loadForumThreads(page);
                    break;
            }
        }

        ;
    };

    @Override
    protected void onPostInit() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind below, because binding looks up views in
        // it.
        setContentView(R.layout.activity_forumdetail);

        // getExtras() returns null when the Intent has no extras; the resulting exception is
        // caught and both values fall back to "", which the empty check below turns into a finish.
        try {
            fid = getIntent().getExtras().getString(FID, "");
            forumTitle = getIntent().getExtras().getString(TITLE, "");
        } catch (Exception e) {
            e.printStackTrace();
            fid = "";
            forumTitle = "";
        }

        // Returning here skips binding and loading, so a missing fid never sends a request.
        if (StringUtil.isEmpty(fid)) {
            Toast.makeText(mContext, "fid不能为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        ButterKnife.bind(this);
        setSlidrCanBack();
        initViews();
        // The loading view stays visible until handleResult dismisses it or a failure replaces it.
        mLoadingView.showLoading();
        loadForumThreads(page);
    }

    private void initViews() {
        // Clears the toolbar's start and end insets so its custom content can use the full width.
        forumdetail_toolbar.setContentInsetsAbsolute(0, 0);
        forumdetail_tv_forum_name.setText(forumTitle);
        forumRequest = new ApiRequestHelper<ForumResultEntity>();
        forumdetail_swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        forumdetail_swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the adapter's content instead of being
                // ignored.
                page = 1;
                loadForumThreads(page);
            }
        });

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);

        // 使用默认的item增加和移除的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off so the list does not hand scroll events to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 用来标记上拉到最后一条的位置
            int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                // 滑到底部时不做处理
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && hasMore) {
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        forumdetail_imv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing needs a signed-in user; anyone else is sent to the login screen, and
                // publishing is not resumed afterwards.
                boolean isLogin = UserManager.getInstance().isLogin();
                if (isLogin) {
                    Intent intent = new Intent(mContext, SelectTypeActivity.class);
                    intent.putExtra("fid", "" + fid);
                    intent.putExtra("fname", "" + forumTitle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        // The adapter is created last; the scroll listener above reads it, but only once the user
        // scrolls.
        adapter = new ForumDetailAdapter(this, activeUsers, masters, forumEntity);
        recyclerView.setAdapter(adapter);
    }

    // 加载版块信息
    private void loadForumThreads(final int currentPage) {
        // Only fid is sent with the request; currentPage stays in the callback and only decides
        // how the result and errors are handled.
        forumRequest.request(fid, new HttpCallback() {
            @Override
            public void onSuccess(Object responseVO) {
                // The response is cast to ForumResultEntity, the type this helper was created
                // with.
                handleResult((ForumResultEntity) responseVO);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            // Stops the pull-to-refresh spinner if it is showing; the null check covers views that
            // have been unbound.
            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    if (forumdetail_swiperefreshlayout != null && forumdetail_swiperefreshlayout.isRefreshing()) {
                        forumdetail_swiperefreshlayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors on later pages are dropped silently; page 1 shows the failure state, and its
            // retry shows loading again and reloads the current page.
            @Override
            public void onError(Request request, Exception e, int errorCode) {
                try {
                    if (currentPage == 1) {
                        mLoadingView.showFailed(errorCode);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mLoadingView.showLoading();
                                loadForumThreads(page);
                            }
                        });
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // A ret of 0 means success. For page 1 the adapter is cleared, then refilled with
            // forum, masters and active users from getData(). Any other ret sets footer state 3
            // and, on page 1, passes the ret to showFailed as the error code. Any exception, such
            // as a null getData(), is printed and swallowed, which leaves the list unchanged.
            public void handleResult(ForumResultEntity resultEntity) {
                super.onSuccess(resultEntity);
                try {
                    mLoadingView.dismissLoadingView();
                    if (0 == resultEntity.getRet()) {
                        if (currentPage == 1) {
                            adapter.clear();
                            adapter.setForum(resultEntity.getData().getForum());
                            adapter.setMasters(resultEntity.getData().getMaster());
                            adapter.setActiveUsers(resultEntity.getData().getActiveuser());
                        }
                    } else {
                        adapter.setFooterState(3);
                        if (currentPage == 1) {
                            mLoadingView.showFailed(resultEntity.getRet());
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mLoadingView.showLoading();
                                    loadForumThreads(page);
                                }
                            });
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * Back simply finishes the activity instead of going through the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
