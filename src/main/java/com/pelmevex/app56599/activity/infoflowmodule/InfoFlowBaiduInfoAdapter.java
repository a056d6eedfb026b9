/*
 * Shows the news module as a title bar over an inner vertical list whose rows arrive from network
 * calls started in the constructor. Construction builds the inner adapter, then waits for the base
 * settings callback, reuses the stored token while its stored expiry lies ahead or fetches and
 * stores a new one, and requestNews then fills the inner adapter. bindData only configures the top
 * view and attaches that same inner adapter, so the rows appear whenever the feed callback calls
 * setData, whether that happens before or after the row is bound.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.BaseModuleTopView;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.entity.baiduflow.AccessTokenModel;
import com.pelmevex.app56599.entity.baiduflow.BaiduInfoData;
import com.pelmevex.app56599.entity.baiduflow.BaiduInfoFlowParameter;
import com.pelmevex.app56599.entity.baiduflow.BaiduInfoItem;
import com.pelmevex.app56599.entity.baiduflow.BaseResult;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowBaidulEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import config.ConfigManager;
import http.HttpManager;
import lib.module.app.api.BaiduInfoFlowService;
import prefs.SharedPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * News module (type 2202): its title bar over the first feed_num news of the feed, fetched as
 * BaiduNewsInfoFlowFragment fetches them (the stored token until it expires, else a new one, then
 * the feed); a news item opens its detail page as the news rows do.
 */
public class InfoFlowBaiduInfoAdapter extends ModuleRowAdapter<InfoFlowBaidulEntity, InfoFlowBaiduInfoAdapter.BaiduInfoViewHolder> {
    /**
     * Inner adapter shared by every bind of this row; the feed callback replaces its data, and
     * rebinding reattaches it without fetching again.
     */
    private final ModuleItemsAdapter<InfoFlowListEntity> news;

    public InfoFlowBaiduInfoAdapter(Context context, InfoFlowBaidulEntity entity, RecyclerView.RecycledViewPool pool, BaseQfDelegateAdapter delegateAdapter) {
        super(context, entity, 2202);
        news = new ModuleItemsAdapter<InfoFlowListEntity>(context) {
            @Override
            public String getTitle(InfoFlowListEntity item) {
                // Each news row shows only its title.
                return item.getTitle();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseView holder, int position) {
                // The listener is set again at every bind and captures the bind position, so a
                // click hands the item at that position to openNews.
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(v -> openNews(items.get(position)));
            }
        };
        // The token logic runs only inside the base settings callback; the ok value is not
        // checked, so the lookup goes ahead whatever it reports.
        ConfigManager.getInstance().requestBaseSetting(ok -> {
            // The stored expiry is in seconds and is scaled to milliseconds to compare with the
            // clock: an expiry of 5000 becomes 5,000,000 ms, so the stored token is used only
            // while the current time is earlier than that; the default 0 always fails the test and
            // forces a new token.
            if (SharedPrefs.getInstance().getLong("expire", 0L) * 1000L > new Date().getTime()) {
                requestNews(SharedPrefs.getInstance().getString("token", ""));
                return;
            }
            // Without a valid stored token, a new one is requested asynchronously before the feed.
            HttpManager.getInstance().create(BaiduInfoFlowService.class).getAccessToken().enqueue(new Callback<AccessTokenModel>() {
                @Override
                public void onResponse(Call<AccessTokenModel> call, Response<AccessTokenModel> response) {
                    // Only a 200 status stores the token and loads the feed; any other status or a
                    // failed call leaves the inner list empty, and nothing here retries.
                    if (response.code() == 200) {
                        // Expiry and token are stored as received so a later construction can
                        // reuse them through the check above.
                        SharedPrefs.getInstance().putLong("expire", response.body().getData().getExpire());
                        SharedPrefs.getInstance().putString("token", response.body().getData().getToken());
                        requestNews(response.body().getData().getToken());
                    }
                }

                @Override
                public void onFailure(Call<AccessTokenModel> call, Throwable t) {
                }
            });
        });
    }

    /** The first page of feed_num news, of no particular source type. */
    private void requestNews(String token) {
        BaiduInfoFlowParameter parameter = new BaiduInfoFlowParameter();
        // entity.feed_num decides how many news this single request asks for.
        parameter.setParmer(context, 1, 0, entity.feed_num);
        HttpManager.getInstance().create(BaiduInfoFlowService.class).getInfoFlow(token, parameter).enqueue(new Callback<BaseResult<BaiduInfoData>>() {
            @Override
            public void onResponse(Call<BaseResult<BaiduInfoData>> call, Response<BaseResult<BaiduInfoData>> response) {
                // On a non-200 status or a missing item list the callback returns without calling
                // setData, so the inner list keeps whatever it already showed.
                if (response.code() != 200 || response.body().data.getItems() == null) {
                    return;
                }
                List<InfoFlowListEntity> list = new ArrayList<>();
                // Each feed item becomes an InfoFlowListEntity flagged as coming from the feed and
                // carrying its detail URL and click data, the fields the news-row click handling
                // reads.
                for (BaiduInfoItem item : response.body().data.getItems()) {
                    InfoFlowListEntity row = new InfoFlowListEntity();
                    row.setInfo_flow_id(item.id);
                    row.setTitle(item.title);
                    row.setFromBaiduFlow(true);
                    row.setBaidu_flow_url(item.detailUrl);
                    row.setClickDc(item.clickDc);
                    list.add(row);
                }
                // Replaces the inner adapter's data with the converted list in one call.
                news.setData(list, 0);
            }

            @Override
            public void onFailure(Call<BaseResult<BaiduInfoData>> call, Throwable t) {
            }
        });
    }

    @Override
    public BaiduInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaiduInfoViewHolder(inflate(parent));
    }

    @Override
    public void bindData(@NonNull BaiduInfoViewHolder holder, int position, int adapterPosition) {
        // The top view is looked up on each bind and given a freshly built config taken from the
        // entity's title and description fields.
        BaseModuleTopView topView = holder.itemView.findViewById(R.id.top);
        topView.setConfig(new ModuleTopConfig.Builder().setTitle(entity.title).setShowTitle(entity.show_title)
                .setDescStatus(entity.desc_status).setDescContent(entity.desc_content).build());
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
        // A new layout manager is created on each bind, but the same news adapter instance is
        // attached, so its data survives rebinding.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(news);
    }

    public static class BaiduInfoViewHolder extends BaseView {

        public BaiduInfoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
