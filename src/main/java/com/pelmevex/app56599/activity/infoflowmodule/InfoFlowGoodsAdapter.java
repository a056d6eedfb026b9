/*
 * Renders a goods recommendation module as one feed row. The row has a header built from the
 * entity's title and description settings, with a horizontal list of goods below it. Each
 * GoodsViewHolder creates its inner RecyclerView, horizontal LinearLayoutManager and GoodsAdapter
 * once, sharing the RecycledViewPool passed to the constructor. Binding then only rebuilds the
 * header config and hands the items to the existing GoodsAdapter. The row count stays at one and
 * the view type is 215.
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
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowGoodsEntity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;

public class InfoFlowGoodsAdapter extends QfModuleAdapter<InfoFlowGoodsEntity, InfoFlowGoodsAdapter.GoodsViewHolder> {

    public LayoutHelper helper;
    public Context context;
    public InfoFlowGoodsEntity entity;
    /**
     * Set to 1 by the constructor. Nothing in this class changes it afterwards.
     */
    public int itemCount = 0;
    public LayoutInflater layoutInflater;
    /**
     * A shared pool given to each holder's inner list, so goods cells can be reused across rows
     * that use the same pool.
     */
    public RecyclerView.RecycledViewPool pool;

    public InfoFlowGoodsAdapter(Context context, InfoFlowGoodsEntity entity, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        this.helper = new LinearLayoutHelper();
        this.itemCount = 1;
        this.entity = entity;
        this.pool = pool;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper a() {
        // Returns the same LinearLayoutHelper instance on every call.
        return helper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void c(@NonNull InfoFlowGoodsAdapter.GoodsViewHolder holder, int position, int realPosition) {
        BaseModuleTopView topView = holder.topView;
        // A new ModuleTopConfig is built on each bind, so changes to the entity's header fields
        // show up after a rebind.
        ModuleTopConfig.Builder builder = new ModuleTopConfig.Builder();
        builder.setTitle(getData().getTitle());
        builder.setShowTitle(getData().getShow_title());
        builder.setDescStatus(getData().getDesc_status());
        builder.setDescContent(getData().getDesc_content());
        builder.setDirect(getData().getDirect());
        topView.setConfig(builder.build());
        // realPosition goes to GoodsAdapter.setData along with the items. The adapter object
        // itself belongs to the holder and is reused.
        holder.goodsAdapter.setData(getData().getItems(), realPosition);
    }

    @Override
    public InfoFlowGoodsEntity getData() {
        return entity;
    }

    @Override
    public int getItemViewType(int position) {
        // 215 identifies this module's row type.
        return 215;
    }

    @Override
    public InfoFlowGoodsAdapter.GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_module_recommend_goods, parent, false);
        return new InfoFlowGoodsAdapter.GoodsViewHolder(view, context, pool);
    }


    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public BaseModuleTopView topView;
        public RecyclerView recyclerView;
        public GoodsAdapter goodsAdapter;

        public GoodsViewHolder(View itemView, Context context, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            topView = (BaseModuleTopView) itemView.findViewById(R.id.top);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            goodsAdapter = new GoodsAdapter(context);
            // This wiring happens once per holder, so rebinding never recreates the layout manager
            // or the adapter.
            recyclerView.setRecycledViewPool(pool);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(goodsAdapter);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }
}
