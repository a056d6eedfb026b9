/*
 * Shows a pull-to-refresh list of likes for one item, fetched page by page from one of two
 * endpoints chosen by the intent's list type. init binds the views, registers on the app event
 * bus, reads the type and "side_id" extras, builds the list and requests the first page. After
 * that, the list view calls refrishOrLoadMore for later pages, and one shared callback hands each
 * response or failure back to the list view.
 */
package com.pelmevex.app56599.activity.Pai;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.QfPullRefreshRecycleView;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.qianfanyun.base.wedgit.LoadingView;

import java.util.List;

import androidx.annotation.NonNull;

import callback.ResponseCallback;

import api.ForumLikeApi;
import api.ThumbsUpApi;

import http.HttpManager;

import event.ThumbsUpEvent;

import retrofit2.Call;

/**
 * 点赞列表
 */
public class PaiLikeListActivity extends BaseActivity implements QfPullRefreshRecycleView.OnRefreshOrLoadMoreListener {

    /**
     * Intent extra key for the list type; init maps any value other than TYPE_FORUM to TYPE_PAI,
     * so a missing extra or a value such as 3 gives TYPE_PAI.
     */
    public static final String LIST_TYPE = "list_type";
    public static final int TYPE_PAI = 1;
    public static final int TYPE_FORUM = 2;
    public static final int FootView_GET_DATA_AGAIN = 1204;

    /**
     * Fixed in init before the first request; requestData picks the endpoint from it.
     */
    public int listType;
    /**
     * Read from the "side_id" extra; for TYPE_FORUM it must parse as an int, or requestData throws
     * NumberFormatException.
     */
    public String sideId;

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.recyclerView_participate_list)
    QfPullRefreshRecycleView recyclerView;
    /**
     * Starts true and is set false by the first successful response, so only loads before that can
     * show the full-screen loading view.
     */
    public boolean loadingEnabled = true;


    @Override
    public void setAppTheme() {

    }

    private void initListener() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        recyclerView.setOnRefreshOrLoadMoreListener(this);
        recyclerView.setLoadingView(mLoadingView);
        // The item animator may be absent; a zero change duration stops updated rows from
        // cross-fading.
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        // The adapter does nothing when a module is added; rows come from what the list view does
        // with each loaded response.
        recyclerView.setAdapter(new BaseQfDelegateAdapter(this, recyclerView.getRecycleView().getRecycledViewPool(), recyclerView.getmLayoutManager()) {
            @Override
            public void onModuleAdded(List<QfModuleAdapter> list, ModuleItemEntity entity) {

            }
        });
        initListener();
    }


    /**
     * Static accessors that the anonymous callback uses to reach the activity's fields.
     */
    public static void setLoadingEnabled(PaiLikeListActivity activity, boolean enabled) {
        activity.loadingEnabled = enabled;
    }

    public static LoadingView getLoadingView(PaiLikeListActivity activity) {
        return activity.mLoadingView;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_praise_list);
        ButterKnife.bind(this);
        setSlideBack();
        // Paired with the unregister in onDestroy.
        MyApplication.getBus().register(this);
        int temp = getIntent().getIntExtra(LIST_TYPE, TYPE_PAI);
        if (temp == TYPE_FORUM) {
            listType = TYPE_FORUM;
        } else {
            listType = TYPE_PAI;
        }

        sideId = getIntent().getStringExtra("side_id");
        initView();
        // The first page number comes from the list view itself, so paging stays in step with its
        // own counter.
        requestData(recyclerView.getmPage());
    }

    private void requestData(int page) {
        // TYPE_FORUM calls ThumbsUpApi with a numeric id and shows the loading view; TYPE_PAI
        // calls ForumLikeApi with the page first and the id as a string, without calling
        // showLoading.
        if (listType != TYPE_PAI) {
            showLoading();
            HttpManager.getInstance().create(ThumbsUpApi.class)
                    .getThumbsUpList(Integer.parseInt(sideId), page).enqueue(createRequestCallback());
        } else {
            HttpManager.getInstance().create(ForumLikeApi.class).getLikeList(page, sideId).enqueue(createRequestCallback());
        }
    }



    @NonNull
    public final ResponseCallback<BaseEntity<ModuleDataEntity.DataEntity>> createRequestCallback() {
        return new ResponseCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> dataEntityBaseEntity) {
                // Success hides the loading view and turns off later full-screen loading before
                // handing the whole entity to the list view.
                getLoadingView(PaiLikeListActivity.this).dismissLoadingView();
                setLoadingEnabled(PaiLikeListActivity.this, false);
                recyclerView.onLoadSuccess(dataEntityBaseEntity);
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable throwable, int page) {
                recyclerView.onLoadFailed(page);
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> dataEntityBaseEntity, int page) {
                recyclerView.onLoadFailed(page);
            }
        };
    }

    public final void showLoading() {
        if (loadingEnabled) {
            mLoadingView.showLoading(false);
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and removes the registration made in init.
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(ThumbsUpEvent event) {
        if (event.isThumbsUp()) {
            event.getEntity();
            event.getThumbValue();
        }
    }

    @Override
    public void refrishOrLoadMore(int page) {
        requestData(page);
    }
}
