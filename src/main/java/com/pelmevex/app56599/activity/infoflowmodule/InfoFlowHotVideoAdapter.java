/*
 * Renders the hot-video module as one feed row: a ClassicModuleTopView header configured from the
 * entity, followed by a horizontal list of video cards. Unlike the other module adapters here,
 * each bind creates a new LinearLayoutManager and a new HotVideoAdapter for the row's
 * RecyclerView. The child adapter receives this adapter and the bind's realPosition. A tap can
 * then read the module link through getEntity and report the row position.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ClassicModuleTopView;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowHotVideoEntity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;

import java.util.Random;

/**
 * 热门视频
 */
public class InfoFlowHotVideoAdapter extends QfModuleAdapter<InfoFlowHotVideoEntity, BaseView> {


    public Context context;
    public InfoFlowHotVideoEntity entity;

    public InfoFlowHotVideoAdapter(Context context, InfoFlowHotVideoEntity entity) {
        this.context = context;
        this.entity = entity;
        Random random = new Random();
    }

    /**
     * A static accessor that HotVideoClickListener uses to read the module-wide link for the last
     * card.
     */
    public static InfoFlowHotVideoEntity getEntity(InfoFlowHotVideoAdapter adapter) {
        return adapter.entity;
    }

    @Override
    public LayoutHelper a() {
        // Creates a new LinearLayoutHelper on each call.
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowHotVideoEntity getData() {
        return entity;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_hot_video, parent, false);
        BaseView baseView = new BaseView(view);
        return baseView;
    }

    @Override
    public void c(@NonNull BaseView holder, int position, int realPosition) {

        // The cast requires the view with id top in item_info_flow_hot_video to be a
        // ClassicModuleTopView.
        ClassicModuleTopView topView = (ClassicModuleTopView) holder.getView(R.id.top);
        ModuleTopConfig.Builder builder = new ModuleTopConfig.Builder();
        builder.setTitle(entity.title);
        builder.setShowTitle(entity.show_title);
        builder.setDescStatus(entity.desc_status);
        builder.setDescContent(entity.desc_content);
        builder.setDirect(entity.direct);
        topView.setConfig(builder.build());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The items come straight from entity.items, so the last of them becomes the "more" card.
        // realPosition is the value that click statistics later report.
        HotVideoAdapter adapter = new HotVideoAdapter(this, R.layout.item_info_flow_hot_video_item, entity.items, realPosition);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 219 is also the module id sent with click statistics in HotVideoClickListener.
        return 219;
    }
}
