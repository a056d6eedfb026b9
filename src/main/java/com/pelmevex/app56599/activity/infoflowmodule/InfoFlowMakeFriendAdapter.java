/*
 * Renders a make-friend module as one feed row: a classic header configured from the entity, and a
 * horizontal list filled by MakeFriendAdapter. The holder is an inner class, so it reads this
 * adapter's context and RecycledViewPool directly when it wires its list. That wiring happens once
 * per holder, and each bind only resets the header config and the list data. The row count is one
 * and the view type is 218.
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
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.BaseModuleTopView;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ClassicModuleTopView;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowMakeFriendEntity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;

/**
 * 交友模块化 新
 */
public class InfoFlowMakeFriendAdapter extends QfModuleAdapter<InfoFlowMakeFriendEntity, InfoFlowMakeFriendAdapter.MakeFriendViewHolder> {

    public Context context;
    public InfoFlowMakeFriendEntity entity;
    /**
     * Shared by the inner list of every holder this adapter creates.
     */
    public RecyclerView.RecycledViewPool pool;


    public InfoFlowMakeFriendAdapter(Context context, InfoFlowMakeFriendEntity entity, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        this.entity = entity;
        this.pool = pool;
    }

    @Override
    public LayoutHelper a() {
        // Returns a new LinearLayoutHelper on every call.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public InfoFlowMakeFriendAdapter.MakeFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout must contain a top header and an rv_normal RecyclerView, because the holder
        // looks both up.
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_new_module_template, parent, false);
        return new InfoFlowMakeFriendAdapter.MakeFriendViewHolder(view);
    }

    @Override
    public void c(@NonNull InfoFlowMakeFriendAdapter.MakeFriendViewHolder holder, int position, int realPosition) {
        BaseModuleTopView topView = holder.topView;
        ModuleTopConfig.Builder builder = new ModuleTopConfig.Builder();
        builder.setTitle(entity.getTitle());
        builder.setShowTitle(entity.getShow_title());
        builder.setDescStatus(entity.getDesc_status());
        builder.setDescContent(entity.getDesc_content());
        builder.setDirect(entity.getDirect());
        topView.setConfig(builder.build());
        // Hands the items and the row's realPosition to the holder's existing adapter instead of
        // creating a new one.
        holder.adapter.setData(entity.getItems(),realPosition);
    }

    @Override
    public InfoFlowMakeFriendEntity getData() {
        return entity;
    }

    @Override
    public int getItemViewType(int position) {
        return 218;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * This class is non-static, so a holder can only be created through an adapter instance and
     * keeps a reference to it.
     */
    public class MakeFriendViewHolder extends BaseViewHolder {

        public ClassicModuleTopView topView;
        public RecyclerView recyclerView;
        public MakeFriendAdapter adapter;

        public MakeFriendViewHolder(View itemView) {
            super(itemView);

            // getView looks the view up by id. The cast makes top a ClassicModuleTopView, which
            // the bind code then uses through its BaseModuleTopView type.
            topView = (ClassicModuleTopView) getView(R.id.top);
            recyclerView = (RecyclerView) getView(R.id.rv_normal);
            // All holders from this adapter share one pool for their inner list items.
            recyclerView.setRecycledViewPool(pool);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new MakeFriendAdapter(context);
            recyclerView.setAdapter(adapter);
        }
    }

}
