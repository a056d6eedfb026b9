/*
 * Lists one user's articles, page by page, from ArticleApi.getPersonArticles in a vlayout-based
 * PersonArticleAdapter under pull-to-refresh; the uid comes from the launching intent. page,
 * cursor and hasMore are shared paging state. getData sends page and cursor, onSuc stores the
 * returned cursor and sets hasMore and the footer, the scroll listener asks for the next page, and
 * refresh starts over at page 1. Scrolling also fades the title bar from transparent to white over
 * the first 350 pixels of estimated offset and then shows the user info row.
 */
package com.pelmevex.app56599.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.adapter.PersonArticleAdapter;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.PayListEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.wangjing.utilslibrary.ColorUtil;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import callback.ResponseCallback;

import api.ArticleApi;

import http.HttpManager;

import retrofit2.Call;

public class PersonArticleActivity extends BaseActivity {

    @BindView(R.id.avatar_article)
    ImageView avatarIv;
    @BindView(R.id.back_article)
    ImageView backIv;
    @BindView(R.id.ll_info_article)
    LinearLayout ll_info;
    @BindView(R.id.rl_title_article)
    RelativeLayout rl_title;
    @BindView(R.id.titlelayout_article)
    RelativeLayout titlelayout;
    @BindView(R.id.rv_article)
    RecyclerView rv;
    @BindView(R.id.sw_article)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.username_article)
    TextView nameTv;

    public PersonArticleAdapter adapter;
    public VirtualLayoutManager layoutManager = null;

    /**
     * Gates loading the next page. The scroll listener clears it before each request, so a second
     * stop at the bottom cannot start another request while one is running; a successful response
     * sets it again.
     */
    public boolean hasMore=false;
    public int page = 1;
    /**
     * Paging cursor the server returns with each page and expects back with the next request;
     * refresh resets it to 0.
     */
    public int cursor =0;
    public String uid = "";

    private void getData(){
        HttpManager.getInstance().create(ArticleApi.class).getPersonArticles(uid,page,cursor).enqueue(new ResponseCallback<BaseEntity<PayListEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<PayListEntity.DataEntity>> call, Throwable t, int code) {
                onLoadFail(code);
            }

            @Override
            public void onOtherRet(BaseEntity<PayListEntity.DataEntity> data, int code) {
                onLoadFail(code);
            }

            @Override
            public void onSuc(BaseEntity<PayListEntity.DataEntity> data) {
                if (data.getData() != null){
                    // Stored for the next request, whether or not this page has any feed items.
                    cursor = data.getData().getCursor();
                    // The first page replaces the list, and only it fills the header avatar and name from getExt.
                    if (page==1) {
                        adapter.clearModules();
                        adapter.addData(data.getData());
                        PayListEntity.DataEntity.UserEntity userEntity = data.getData().getExt();
                        ImageLoader.INSTANCE.loadImage(avatarIv, userEntity.getIcon() + "", ImageOptions.Companion.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build());
                        nameTv.setText(userEntity.getUsername()+"的内容作品");

                    }else {
                        // Later pages are appended only when their feed is non-empty, so an empty
                        // page leaves the list untouched.
                        if (data.getData().getFeed()!= null && data.getData().getFeed().size()>0) {
                            adapter.addData(data.getData());
                        }
                    }
                    mLoadingView.hideLoading();
                } else {
                    // A null payload shows the empty view only on page 1; on later pages only the
                    // footer below changes.
                    if (page==1){
                        mLoadingView.showEmpty(true);
                    }
                }
                // hasModuleData decides whether more pages exist: if so, footer 1104 and hasMore
                // true, otherwise footer 1105 and hasMore false.
                if (data.getData() != null && data.getData().hasModuleData()) {
                    adapter.setFooterState(1104);
                    hasMore = true;
                }else{
                    hasMore=false;
                    adapter.setFooterState(1105);
                }
            }
        });
    }

    /**
     * Failures always set footer state 1106 (tap to retry). Only a first-page failure shows the full error view,
     * whose retry requests the same page again.
     */
    private void  onLoadFail(int code){
        adapter.setFooterState(1106);
        if (page==1){
            mLoadingView.showError(true,code);
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }
    }

    @Override
    public void setAppTheme() {
    }
    /**
     * Estimates the scroll offset as first visible position times that item's height, minus its
     * top, which assumes items of equal height. Example: position 2, height 300 and top -50 give
     * 2*300+50 = 650. It returns 0 when no view is found for that position.
     */
    public int getScollYDistance() {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView != null) {
            int itemHeight = firstVisiableChildView.getHeight();
            return (position) * itemHeight - firstVisiableChildView.getTop();
        }
        return 0;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_article);
        setSlideBack();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The intent's uid is read before any request, and every request sends it.
            mLoadingView.setLoadingEnabled(false);
            uid = intent.getStringExtra("uid");
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);

            layoutManager = new VirtualLayoutManager(this);
            adapter = new PersonArticleAdapter(this,rv.getRecycledViewPool(),layoutManager);
            // The divider receives the adapter's module list, so the adapter must be built before
            // this line.
            rv.addItemDecoration(new ModuleDivider(mContext, adapter.getModules()));
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
            backIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Written in onScrolled and read when scrolling stops, so the bottom check uses
                // the last position seen while scrolling.
                public int  lastVisiblePosition;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // The next page loads only when scrolling stops with the last adapter item
                    // visible. After a failed next page hasMore stays false, so scrolling does not
                    // retry; the 1106 footer does.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&  lastVisiblePosition + 1 == adapter.getItemCount()) {
                        if (hasMore){
                            hasMore=false;
                            adapter.setFooterState(1103);
                            page++;
                            getData();
                        }
                    }
                }
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // Offset 0 or less gives a fully transparent bar and hides the info row.
                    // Example: an offset of 175 gives p = 175/350 = 0.5, half-opaque white. Above
                    // 350 the color is -1, opaque white, and the info row is shown.
                    if (getScollYDistance() <= 0) {
                        rl_title.setBackgroundColor(0);
                        ll_info.setVisibility(View.GONE);
                    }else  if (getScollYDistance()>0 && getScollYDistance() <= 350 ){
                        float p = (float)getScollYDistance()/ 350.0F;
                        rl_title.setBackgroundColor(ColorUtil.INSTANCE.withAlpha(ContextCompat.getColor(mContext, R.color.white), p));
                        ll_info.setVisibility(View.GONE);
                    }else {
                        rl_title.setBackgroundColor(-1);
                        ll_info.setVisibility(View.VISIBLE);

                    }
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            adapter.setStateListener(new BaseQfDelegateAdapter.OnFooterClickListener() {
                @Override
                public void onFooterAction(int state) {
                    // Only the 1106 footer acts. It retries with page unchanged, which after a
                    // failed next page is the already incremented page.
                    if (state == 1106){
                        getData();
                    }
                }
            });

            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Resets page and cursor so the server starts over, and onSuc then replaces
                    // the list because page is 1.
                    hasMore = true;
                    page=1;
                    cursor = 0;
                    getData();
                }
            });

            getData();
        }
    }
}
