/*
 * A lazily loaded tab page that fetches module data for one tribe and one tab through
 * ModuleService.getDangZhiBuData and shows it in a QfPullRefreshRecycleView. newInstance stores
 * the two ids as arguments, initViews reads them back and sets up the list, and lazyLoad shows the
 * loading view before the first request. Every request sends two pieces of paging state: the
 * list's page counter and the server-supplied cursor string. refresh resets both together.
 */
package com.pelmevex.app56599.fragment.circle;

import android.os.Bundle;

import butterknife.BindView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.QfPullRefreshRecycleView;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app56599.base.module.QfModuleAdapter;

import callback.ResponseCallback;

import java.util.List;

import api.ModuleService;

import http.HttpManager;

import retrofit2.Call;

public class DangZhiBuChildFragment extends BaseLazyFragment {
    @BindView(R.id.recyclerView)
    QfPullRefreshRecycleView recyclerView;

    public int tabId = -1;
    public int tribeId = -1;
    /**
     * "0" asks for the first page. It is replaced after each successful response that carries
     * data.
     */
    public String cursor = "0";

    private void requestData() {
        HttpManager.getInstance().create(ModuleService.class)
                .getDangZhiBuData(tribeId, "" + tabId, "" + recyclerView.getmPage(), cursor)
                .enqueue(new ResponseCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    // Network failures and non-success ret codes both go to showFailed, with the
                    // error type or the ret code.
                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable e, int errorType) {
                        recyclerView.showFailed(errorType);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> moduleDataEntityBaseEntity, int ret) {
                        recyclerView.showFailed(ret);
                    }


                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        // Hides the loading view that lazyLoad showed before the list receives the
                        // entity.
                        mLoadingView.dismissLoadingView();
                        recyclerView.setData(entity);
                        // Keep the server's cursor for the next page request
                        if(entity.getData()!=null){
                            cursor = entity.getData().getCursors();

                        }

                    }


                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * The page from the retry listener is ignored. requestData reads the page from recyclerView
     * and also resends the current cursor.
     */
    private void retry(int page) {
        requestData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dang_zhi_bu_child;
    }

    public static DangZhiBuChildFragment newInstance(int tab_id, int tribe_id) {
        DangZhiBuChildFragment fragment = new DangZhiBuChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabid", tab_id);
        bundle.putInt("tribe_id", tribe_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        // The keys must match those written by newInstance. The casts unbox the stored Integer
        // values.
        tabId = (int) getArguments().get("tabid");
        tribeId = (int) getArguments().get("tribe_id");
        // A zero change duration makes rebound items update without a change animation.
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        recyclerView.setLoadingView(mLoadingView).setEmptyText(mContext.getString(R.string.loading_empty))
                .setRefreshEnabled(false)
                .setOnRetryListener(page -> retry(page))
                .setAdapter(new BaseQfDelegateAdapter(getActivity(), recyclerView.getRecycleView().getRecycledViewPool(), recyclerView.getmLayoutManager()) {
            @Override
            public void onModuleAdded(List<QfModuleAdapter> qfModuleAdapters, ModuleItemEntity item) {

            }
        });

    }

    @Override
    public void lazyLoad() {
        mLoadingView.showLoading(false);
        requestData();
    }

    public void refresh() {
        // Both values are reset before requestData reads them, so the request starts again from
        // the first page.
        recyclerView.resetPage();
        cursor = "0";
        requestData();
    }
}
