/*
 * Renders one three-image info-flow entry as a single-row module in a vlayout delegate list and
 * handles its taps. The constructor stores the entity together with the shared delegate adapter
 * and module list. A tap on the row takes one of two paths, chosen by whether the entry came from
 * the Baidu flow. The Baidu path may mark the entry read, sends its click-tracking requests and
 * opens a detail screen. The other path routes through ActionRouter, marks the entry read, reports
 * advert statistics for adverts and then reports a module item click; the Baidu branch returns
 * before that report.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Forum.ForumPlateActivity;
import com.pelmevex.app56599.activity.baiduinfoflowmodule.BaiduInfoFlowDetailActivity;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;

import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.StringUtil;
import app.core.main.storage.StorageChecked;
import com.pelmevex.app56599.util.ActionRouter;
import core.common.app.util.StatisticsUtils;
import app.core.main.widget.listener.ViewClickListener;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.List;

import api.CommonService;
import http.HttpManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfoFlowThreeImageAdapter extends QfModuleAdapter<InfoFlowListEntity, BaseView> {


    public Context context;
    public InfoFlowListEntity entity;

    /**
     * Kept, with adapters, only so the holder's item-click callback can pass them to removeModule
     * and take this module out of the shared list.
     */
    public DelegateAdapter delegateAdapter;

    public List<QfModuleAdapter> adapters;

    public InfoFlowThreeImageAdapter(Context context, InfoFlowListEntity entity, BaseQfDelegateAdapter delegateAdapter, List<QfModuleAdapter> adapters) {
        this.context = context;
        this.entity = entity;

        this.delegateAdapter = delegateAdapter;
        this.adapters = adapters;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_three_image, parent, false);
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int adapterPosition) {

        // A null entity leaves the holder unbound and with no click listener.
        if (entity != null) {
            // Read state is captured once at bind time; the Baidu branch below tests this
            // snapshot, not the value stored later.
            boolean hasRead = entity.getHasRead();
            holder.bindInfoFlow(context, hasRead, entity, new BaseView.ItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    removeModule(delegateAdapter, adapters, InfoFlowThreeImageAdapter.this);
                }
            });
            holder.convertView.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {

                    // Baidu entries are marked read by info_flow_id and only when the snapshot
                    // says unread; the refresh redraws this row in its read state.
                    if (entity.isFromBaiduFlow()) {
                        //百度信息流
                        if (!hasRead) {
                            //信息流置为已读
                            StorageChecked.saveChecked(entity.getInfo_flow_id());
                            //刷新item
                            notifyItemChanged(position);
                        }

                        // Runs on every tap, read or not, before the detail screen opens.
                        preloadImages(entity.getClickDc());

                        Bundle bundle = new Bundle();
                        bundle.putString("url", entity.getBaidu_flow_url());
                        bundle.putString("title", "详情");
                        // String concatenation turns the numeric id into text, e.g. 42 becomes
                        // "42".
                        bundle.putString("id", entity.getInfo_flow_id() + "");

                        // The screen is launched from the activity on top of the stack, not from
                        // the adapter's context.
                        Intent intent = new Intent(ActivityStack.getCurrentActivity(), BaiduInfoFlowDetailActivity.class);
                        intent.putExtras(bundle);
                        ActivityStack.getCurrentActivity().startActivity(intent);
                        // Because of this return, Baidu taps never reach the module click report
                        // at the end of the handler.
                        return;

                    } else {

                        // A need_login value of exactly 1 makes the route require login. This path
                        // marks the entry read by getId, not info_flow_id, and does so on every
                        // tap.
                        ActionRouter.open(context, entity.getDirect(), entity.getNeed_login() == 1);
                        //信息流置为已读
                        StorageChecked.saveChecked("" + entity.getId());
                        //刷新item
                        notifyItemChanged(position);

                        // An advert id of 0 means the entry is not an advert, so no advert
                        // statistics are sent.
                        if (entity.getAdvert_id() != 0) {
                            String page_code = "4_2";
                            // The page code depends on the context's simple class name: a
                            // ForumPlateActivity context gives "8_2", while any other or null
                            // context keeps "4_2".
                            if (context != null && context.getClass().getSimpleName().equals(ForumPlateActivity.class.getSimpleName())) {
                                page_code = "8_2";
                            }
                            StatisticsUtils.reportAdvertClick(context, 0, page_code, String.valueOf(entity.getId()));
                            //广告统计
                            StatisticsUtils.reportAdvert(entity.getId(), page_code, entity.getTitle());
                        }


                    }

                    // 113 is the same number this adapter returns as its view type.
                    StatisticsUtils.reportModuleItemClick(113, 0, adapterPosition, entity.getId());

                }
            });
        }


    }

    /**
     * Queues one asynchronous request per non-empty URL and returns at once. Both the response and
     * any failure are discarded. A null list does nothing.
     */
    public final void preloadImages(List<String> imageUrl) {
        if (imageUrl != null) {
            for (String url : imageUrl) {
                if (!StringUtil.isEmpty(url)) {
                    HttpManager.getInstance().create(CommonService.class).requestUrl(url).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {

                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            t.getMessage();
                        }
                    });
                }
            }
        }
    }

    @Override
    public InfoFlowListEntity getData() {
        return entity;
    }

    @Override
    public int getItemCount() {
        // The module is always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 113;
    }

    @Override
    public boolean reportExposure(BaseView holder, InfoFlowListEntity entity) {
        // Reports with the holder's current adapter position and always returns true.
        StatisticsUtils.reportModuleItemShown(holder.getAdapterPosition(), getModuleType(), entity.getId(), entity.getDirect());
        return true;
    }
}
