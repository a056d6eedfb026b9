/*
 * Renders the master module as one feed row: a header built from the entity's title and
 * description fields, above a horizontal list driven by MasterRecommendAdapter. Each
 * MasterViewHolder builds its inner RecyclerView, layout manager and adapter once, using the
 * RecycledViewPool given to the constructor. Each bind only rebuilds the header config and passes
 * the items, with realPosition, to that adapter. It follows the same pattern as
 * InfoFlowGoodsAdapter, with view type 211 and layout item_module_master.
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
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowMasterEntity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;

public class InfoFlowMasterAdapter extends QfModuleAdapter<InfoFlowMasterEntity, InfoFlowMasterAdapter.MasterViewHolder> {

    public LayoutHelper helper;
    public Context context;
    public InfoFlowMasterEntity entity;
    /**
     * Set to 1 in the constructor and not changed anywhere in this class.
     */
    public int itemCount = 0;
    public LayoutInflater layoutInflater;
    /**
     * A shared pool passed into every holder's inner list.
     */
    public RecyclerView.RecycledViewPool pool;

    public InfoFlowMasterAdapter(Context context, InfoFlowMasterEntity entity, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        this.helper = new LinearLayoutHelper();
        this.itemCount = 1;
        this.entity = entity;
        this.pool = pool;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper a() {
        // Returns the helper created in the constructor, the same instance each time.
        return helper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void c(@NonNull InfoFlowMasterAdapter.MasterViewHolder holder, int position, int realPosition) {
        BaseModuleTopView topView = holder.topView;
        // The header config is rebuilt on every bind from the entity's current values.
        ModuleTopConfig.Builder builder = new ModuleTopConfig.Builder();
        builder.setTitle(getData().getTitle());
        builder.setShowTitle(getData().getShow_title());
        builder.setDescStatus(getData().getDesc_status());
        builder.setDescContent(getData().getDesc_content());
        builder.setDirect(getData().getDirect());
        topView.setConfig(builder.build());
        // The inner adapter belongs to the holder, so rebinding reuses it and only replaces its
        // data.
        holder.masterAdapter.setData(getData().getItems(), realPosition);
    }

    @Override
    public InfoFlowMasterEntity getData() {
        return entity;
    }

    @Override
    public int getItemViewType(int position) {
        // 211 identifies this module's row type.
        return 211;
    }

    @Override
    public InfoFlowMasterAdapter.MasterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_module_master, parent, false);
        return new InfoFlowMasterAdapter.MasterViewHolder(view, context, pool);
    }

    public static class MasterViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public BaseModuleTopView topView;
        public MasterRecommendAdapter masterAdapter;

        /**
         * The context and pool arrive as arguments because the holder is static and cannot reach
         * the adapter's fields.
         */
        public MasterViewHolder(View itemView, Context context, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            topView = (BaseModuleTopView) itemView.findViewById(R.id.top);
            masterAdapter = new MasterRecommendAdapter(context);
            // Setting the shared pool lets item views in this inner list be recycled across rows
            // built with the same pool.
            recyclerView.setRecycledViewPool(pool);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(masterAdapter);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }
}
