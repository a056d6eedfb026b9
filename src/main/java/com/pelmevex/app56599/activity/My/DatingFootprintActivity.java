/*
 * Shows one type of dating footprint as a list that grows a page at a time from
 * DatingApi.getVisitorList. init builds the screen and asks for page 1. Each success appends rows
 * and advances page. The adapter's footer posts 1104 or 1106 to handler, which calls loadData
 * again with the same page counter. A failure keeps page, so a retry asks for the same page again.
 * Greeting events come through the app bus between init and onDestroy.
 */
package com.pelmevex.app56599.activity.My;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.entity.MeetRecordListEntity;
import com.pelmevex.app56599.fragment.adapter.DatingFootprintAdapter;
import com.pelmevex.app56599.util.DatingHiUtil;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;

import java.util.ArrayList;
import java.util.List;

import api.DatingApi;
import callback.ResponseCallback;
import http.HttpManager;
import retrofit2.Call;

/**
 * Dating footprints: visitors and visited (extra type), a page of DatingFootprintAdapter rows at a
 * time; the footer loads the next page or retries a failed one.
 */
public class DatingFootprintActivity extends BaseActivity {
    /**
     * Holds the rows; an item count above zero is what separates "later page" from "first page" in
     * loadData and showFailed.
     */
    public DatingFootprintAdapter adapter;
    private String type;
    /**
     * The next page to request. It only grows on success, e.g. after pages 1 and 2 succeed it is
     * 3.
     */
    private int page = 1;

    // The footer's taps: 1104 load more, 1106 retry.
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1104 || msg.what == 1106) {
                loadData();
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        FrameLayout root = new FrameLayout(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets type as an int only when it is all digits, e.g. "2" gives 2 and null or
        // "a" give 0; the request still sends the raw string.
        adapter = new DatingFootprintAdapter(this, type != null && type.matches("\\d+") ? Integer.parseInt(type) : 0, handler);
        list.setAdapter(adapter);
        root.addView(list);
        // Added after the list, so the loading, empty and failed views sit on top of it.
        root.addView(mLoadingView);
        setContentView(root);
        setSlideBack();
        MyApplication.getBus().register(this);
        mLoadingView.showLoading(false);
        loadData();
    }

    private void loadData() {
        // Footer state 1103 is shown only once rows exist; an empty list relies on mLoadingView
        // instead.
        if (adapter.getItemCount() > 0) {
            adapter.setFooterState(1103);
        }
        HttpManager.getInstance().create(DatingApi.class).getVisitorList(type, page).enqueue(new ResponseCallback<BaseEntity<List<MeetRecordListEntity>>>() {
            @Override
            public void onSuc(BaseEntity<List<MeetRecordListEntity>> response) {
                mLoadingView.dismissLoadingView();
                List<MeetRecordListEntity> data = response.getData() == null ? new ArrayList<>() : response.getData();
                // Page 1 replaces the adapter's data with a copy; later pages are appended.
                if (page == 1) {
                    adapter.setData(new ArrayList<>(data));
                } else {
                    adapter.addData(data);
                }
                page++;
                if (adapter.getItemCount() > 0) {
                    // Fewer than 10 rows means the last page: e.g. 10 rows give 1104 (handler
                    // loads on tap), 4 give 1105, which the handler ignores.
                    adapter.setFooterState(data.size() < 10 ? 1105 : 1104);
                } else {
                    mLoadingView.showEmpty(false);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<MeetRecordListEntity>>> call, Throwable t, int httpCode) {
                showFailed(httpCode);
            }

            @Override
            public void onOtherRet(BaseEntity<List<MeetRecordListEntity>> response, int ret) {
                showFailed(ret);
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /** The first page's failure shows the failed view; a later page's, the footer's retry. */
    private void showFailed(int code) {
        if (adapter.getItemCount() > 0) {
            adapter.setFooterState(1106);
        } else {
            mLoadingView.showFailed(false, code);
            // Retrying from the failed view reloads the same page, since page was not advanced.
            mLoadingView.setOnFailedClickListener(v -> {
                mLoadingView.showLoading(false);
                loadData();
            });
        }
    }

    /** A greeting picked in this list's SayHiDialog is sent. */
    public void onEvent(PaiGreetEvent event) {
        // Only events tagged with this screen's name are handled, so other lists' greetings are
        // not sent twice.
        if ("DatingFootprintActivity".equals(event.getTag())) {
            DatingHiUtil.INSTANCE.sayHiDating(event.getUid(), event.getNotifytext_id());
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in init so the bus stops calling onEvent on a destroyed
        // activity.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setAppTheme() {
    }
}
