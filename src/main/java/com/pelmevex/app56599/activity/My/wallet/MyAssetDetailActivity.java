package com.pelmevex.app56599.activity.My.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app56599.entity.my.MyAssetBalanceEntity;
import com.pelmevex.app56599.fragment.adapter.MyAssetBalanceAdapter;
import com.qianfanyun.base.base.BaseActivity;

import api.WalletService;
import http.HttpManager;

/**
 * Asset detail list (type 0 balance, 1 reward, 2 gold): the records from the server, a page at a
 * time as the list reaches its end; the footer retries a failed page.
 */
public class MyAssetDetailActivity extends BaseActivity {
    public MyAssetBalanceAdapter adapter;

    public static void navToActivity(Context context, int type, String goldName) {
        context.startActivity(new Intent(context, MyAssetDetailActivity.class).putExtra("type", type).putExtra("gold_name", goldName));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        RecordPager<MyAssetBalanceEntity, MyAssetBalanceEntity.MyAssetBalanceData> pager = new RecordPager<>(
                page -> HttpManager.getInstance().create(WalletService.class).getAssetList(getIntent().getIntExtra("type", 0), page), MyAssetBalanceEntity::getList,
                rows -> adapter.setData(rows), rows -> adapter.addData(rows), state -> adapter.setFooterState(state));
        adapter = new MyAssetBalanceAdapter(this, pager.getRetry());
        setContentView(pager.attach(this, adapter));
        setSlideBack();
    }

    @Override
    public void setAppTheme() {
    }
}
