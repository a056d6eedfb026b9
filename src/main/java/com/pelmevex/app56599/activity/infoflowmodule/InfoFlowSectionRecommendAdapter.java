/*
 * Shows a recommended-sections module as one row: a header built from the entity's title,
 * description and direct fields, above a horizontal list fed by SectionRecommendAdapter. Each view
 * holder builds its inner list and adapter once, when it is created. bindItem only rebuilds the
 * header config and pushes the entity's items and the section index into that inner adapter. All
 * inner lists share the RecycledViewPool passed to the constructor.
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
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowSectionRecommendEntity;

import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class InfoFlowSectionRecommendAdapter extends QfModuleAdapter<InfoFlowSectionRecommendEntity, InfoFlowSectionRecommendAdapter.SectionRecommendViewHolder> {

    public Context context;
    public LayoutHelper layoutHelper;
    public LayoutInflater inflater;
    /**
     * Set to 1 in the constructor, so getItemCount reports a single row.
     */
    public int itemCount = 0;
    public InfoFlowSectionRecommendEntity entity;
    /**
     * Shared by every inner horizontal list, so their item views can be reused across holders
     * instead of being inflated for each one.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    public InfoFlowSectionRecommendAdapter(Context context, InfoFlowSectionRecommendEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        // One helper is created per adapter, and createLayoutHelper returns that same instance
        // every time.
        this.layoutHelper = new LinearLayoutHelper();
        this.itemCount = 1;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return 214;
    }

    @Override
    public LayoutHelper createLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void bindItem(@NonNull SectionRecommendViewHolder holder, int position, int section) {
        BaseModuleTopView topView = holder.topView;
        // A fresh builder on each bind means the header always reflects the entity's current
        // title, description flags and direct value.
        ModuleTopConfig.Builder configuration = new ModuleTopConfig.Builder();
        configuration.setTitle(this.entity.getTitle());
        configuration.setShowTitle(this.entity.getShow_title());
        configuration.setDescStatus(this.entity.getDesc_status());
        configuration.setDescContent(this.entity.getDesc_content());
        configuration.setDirect(this.entity.getDirect());
        topView.setConfig(configuration.build());

        // The section index travels with the items into the inner adapter.
        holder.adapter.setData(this.entity.getItems(), section);
    }

    @Override
    public InfoFlowSectionRecommendEntity getItem() {
        return this.entity;
    }

    @Override
    public SectionRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and shared pool are handed to the holder so it can wire its inner list at
        // construction time.
        return new SectionRecommendViewHolder(inflater.inflate(R.layout.item_module_recommend_plate, parent, false), this.context, this.recycledViewPool);
    }

    /**
     * Static holder that owns the header view and the inner horizontal list. That list is
     * configured once here, not on each bind.
     */
    public static class SectionRecommendViewHolder extends RecyclerView.ViewHolder {
        public BaseModuleTopView topView;
        public RecyclerView recyclerView;
        public SectionRecommendAdapter adapter;

        public SectionRecommendViewHolder(@NonNull View itemView, Context context, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            this.topView = itemView.findViewById(R.id.top);
            this.recyclerView = itemView.findViewById(R.id.recyclerView);
            this.adapter = new SectionRecommendAdapter(context);
            // Attaching the shared pool before the adapter is set lets the inner list draw
            // recycled views from the start.
            this.recyclerView.setRecycledViewPool(recycledViewPool);
            // Horizontal scrolling, not reversed.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            this.recyclerView.setAdapter(adapter);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }
}
