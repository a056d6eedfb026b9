package com.pelmevex.app56599.activity.My.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app56599.fragment.adapter.MyRewardBalanceAdapter;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import api.WalletService;
import callback.ResponseCallback;
import http.HttpManager;
import retrofit2.Call;

/**
 * The rewards the user received (the wallet's 明细): the records from the server, a page at a time
 * as the list reaches its end; the footer retries a failed page.
 */
public class MyRewardDetailActivity extends BaseActivity {
    public MyRewardBalanceAdapter adapter;
    private int page = 1;
    private boolean loading;

    @Override
    public void init(Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        // 1103: the footer's retry.
        adapter = new MyRewardBalanceAdapter(this, new Handler(Looper.getMainLooper(), msg -> {
            loadData();
            return true;
        }), 0);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (adapter.footerState == 1104 && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    loadData();
                }
            }
        });
        FrameLayout root = new FrameLayout(this);
        root.addView(list);
        setContentView(root);
        setSlideBack();
        loadData();
    }

    private void loadData() {
        if (loading) {
            return;
        }
        loading = true;
        adapter.setFooterState(1103);
        HttpManager.getInstance().create(WalletService.class).getRewardList(page)
                .enqueue(new ResponseCallback<BaseEntity<MyRewardBalanceEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<MyRewardBalanceEntity> response) {
                        List<MyRewardBalanceEntity.MyRewardBalanceData> rows = response.getData() == null || response.getData().getList() == null
                                ? new ArrayList<>() : response.getData().getList();
                        if (page == 1) {
                            adapter.setData(rows);
                        } else {
                            adapter.addData(rows);
                        }
                        page++;
                        adapter.setFooterState(rows.size() < 10 ? 1105 : 1104);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<MyRewardBalanceEntity>> call, Throwable t, int httpCode) {
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<MyRewardBalanceEntity> response, int ret) {
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onAfter() {
                        loading = false;
                    }
                });
    }

    @Override
    public void setAppTheme() {
    }
}
