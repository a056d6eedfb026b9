package com.pelmevex.app56599.activity.My.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.entity.my.MyAssetBalanceEntity;
import com.pelmevex.app56599.fragment.adapter.MyAssetBalanceAdapter;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import api.WalletService;
import callback.ResponseCallback;
import http.HttpManager;
import retrofit2.Call;

/**
 * Asset detail list (type 0 balance, 1 reward, 2 gold): the records from the server, a page at a
 * time as the list reaches its end; the footer retries a failed page.
 */
public class MyAssetDetailActivity extends BaseActivity {
    public MyAssetBalanceAdapter adapter;
    private int page = 1;
    private boolean loading;

    public static void navToActivity(Context context, int type, String goldName) {
        context.startActivity(new Intent(context, MyAssetDetailActivity.class).putExtra("type", type).putExtra("gold_name", goldName));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        // 1103: the footer's retry.
        adapter = new MyAssetBalanceAdapter(this, new Handler(Looper.getMainLooper(), msg -> {
            loadData();
            return true;
        }));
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
        HttpManager.getInstance().create(WalletService.class).getAssetList(getIntent().getIntExtra("type", 0), page)
                .enqueue(new ResponseCallback<BaseEntity<MyAssetBalanceEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<MyAssetBalanceEntity> response) {
                        List<MyAssetBalanceEntity.MyAssetBalanceData> rows = response.getData() == null || response.getData().getList() == null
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
                    public void onFail(Call<BaseEntity<MyAssetBalanceEntity>> call, Throwable t, int httpCode) {
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<MyAssetBalanceEntity> response, int ret) {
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
