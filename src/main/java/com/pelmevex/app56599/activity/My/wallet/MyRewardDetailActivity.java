package com.pelmevex.app56599.activity.My.wallet;

import android.os.Bundle;

import com.pelmevex.app56599.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app56599.fragment.adapter.MyRewardBalanceAdapter;
import com.qianfanyun.base.base.BaseActivity;

import api.WalletService;
import http.HttpManager;

/**
 * The rewards the user received (the wallet's 明细): the records from the server, a page at a time
 * as the list reaches its end; the footer retries a failed page.
 */
public class MyRewardDetailActivity extends BaseActivity {
    public MyRewardBalanceAdapter adapter;

    @Override
    public void init(Bundle savedInstanceState) {
        RecordPager<MyRewardBalanceEntity, MyRewardBalanceEntity.MyRewardBalanceData> pager = new RecordPager<>(
                page -> HttpManager.getInstance().create(WalletService.class).getRewardList(page), MyRewardBalanceEntity::getList,
                rows -> adapter.setData(rows), rows -> adapter.addData(rows), state -> adapter.setFooterState(state));
        adapter = new MyRewardBalanceAdapter(this, pager.getRetry(), 0);
        setContentView(pager.attach(this, adapter));
        setSlideBack();
    }

    @Override
    public void setAppTheme() {
    }
}
