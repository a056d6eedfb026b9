/*
 * Wraps an icon-entrance module as a single feed row of view type 201. It inflates
 * item_info_flow_icon_entrance into an InfoFlowIconEntranceViewHolder. On each bind it passes the
 * context, entity and shared RecycledViewPool to the holder's bindData, which does the drawing.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.InfoFlowIconEntranceViewHolder;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowIconEntranceEntity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

/**
 * 201 图片入口
 */
public class InfoFlowIconEntranceAdapter extends QfModuleAdapter<InfoFlowIconEntranceEntity, InfoFlowIconEntranceViewHolder> {

    public Context context;
    public InfoFlowIconEntranceEntity entity;
    /**
     * A shared pool, forwarded to the holder on every bind.
     */
    public RecyclerView.RecycledViewPool pool;

    public InfoFlowIconEntranceAdapter(Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        this.entity = entity;
        this.pool = pool;
    }

    @Override
    public LayoutHelper a() {
        // Returns a new LinearLayoutHelper on every call.
        return new LinearLayoutHelper();
    }

    @Override
    public void c(@NonNull InfoFlowIconEntranceViewHolder holder, int position, int realPosition) {
        // position and realPosition are not passed on, so the holder sees only the one entity.
        holder.bindData(context, entity, pool);
    }

    @Override
    public InfoFlowIconEntranceEntity getData() {
        return entity;
    }

    @Override
    public InfoFlowIconEntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_icon_entrance, parent, false);
        return new InfoFlowIconEntranceViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        return 201;
    }


    @Override
    public int getItemCount() {
        return 1;
    }

}
