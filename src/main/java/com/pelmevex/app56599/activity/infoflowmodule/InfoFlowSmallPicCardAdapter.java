/*
 * Shows a small-picture card module as one row: a classic header configured from the entity's
 * title fields and desc_direct, above a two-column grid filled by SmallPicCardAdapter. The holder
 * is an inner class, so it reads the outer adapter's context and shared recycled pool. Its
 * constructor sets up the grid, divider, inner adapter and margins once. bindItem only rebuilds
 * the header config and hands the items, style and section to the inner adapter.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.BaseModuleTopView;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ClassicModuleTopView;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowSmallPicCardEntity;
import com.pelmevex.app56599.wedgit.divider.CustomGridDivider;

import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import com.wangjing.utilslibrary.DensityUtil;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class InfoFlowSmallPicCardAdapter extends QfModuleAdapter<InfoFlowSmallPicCardEntity, InfoFlowSmallPicCardAdapter.SmallPicCardViewHolder> {

    public Context context;
    public InfoFlowSmallPicCardEntity entity;
    /**
     * Shared by each holder's grid, so card item views can be reused across holders.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    public InfoFlowSmallPicCardAdapter(Context context, InfoFlowSmallPicCardEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public int getItemViewType(int position) {
        return 2042;
    }

    @Override
    public LayoutHelper createLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    @NonNull
    public SmallPicCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmallPicCardViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_info_flow_new_module_template, parent, false));
    }

    @Override
    public void bindItem(@NonNull SmallPicCardViewHolder holder, int position, int section) {
        BaseModuleTopView topView = holder.topView;
        ModuleTopConfig.Builder configuration = new ModuleTopConfig.Builder();
        configuration.setTitle(this.entity.getTitle());
        configuration.setShowTitle(this.entity.getShow_title());
        configuration.setDescStatus(this.entity.getDesc_status());
        configuration.setDescContent(this.entity.getDesc_content());
        // The header's link comes from desc_direct.
        configuration.setDirect(this.entity.getDesc_direct());
        topView.setConfig(configuration.build());

        // The items, style and section are passed to the inner adapter created in setupViews.
        holder.adapter.setData(this.entity.getItems(), this.entity.getStyle(), section);
    }

    @Override
    public InfoFlowSmallPicCardEntity getItem() {
        return entity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Non-static, so each holder depends on this adapter instance for its context and
     * recycledViewPool.
     */
    public class SmallPicCardViewHolder extends BaseViewHolder {

        public RecyclerView recyclerView;
        public SmallPicCardAdapter adapter;
        public ClassicModuleTopView topView;

        public SmallPicCardViewHolder(View view) {
            super(view);
            // The cast requires the view with id top in the layout to be a ClassicModuleTopView;
            // any other type throws ClassCastException here.
            topView = (ClassicModuleTopView) getView(R.id.top);
            recyclerView = (RecyclerView) getView(R.id.rv_normal);
            // Must run after recyclerView is looked up, because setupViews dereferences it
            // straight away.
            setupViews();
        }

        public final void setupViews() {
            recyclerView.setBackgroundResource(R.drawable.shaow_corner_6);
            recyclerView.setRecycledViewPool(recycledViewPool);
            CustomGridDivider gridDivider = new CustomGridDivider(Color.parseColor("#E5E5E5"), 1, 2);
            // The decoration is added once per holder. Adding it on every bind would stack another
            // divider on each rebind.
            recyclerView.addItemDecoration(gridDivider);
            // Two columns, so the items fill the grid in pairs, row by row.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new SmallPicCardAdapter(context);
            recyclerView.setAdapter(adapter);
            // The cast assumes the parent supplies MarginLayoutParams. The dp values are converted
            // to pixels, so at density 2 the margins of 8, 12, 8 and 15 dp become about 16, 24, 16
            // and 30 px.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            params.setMargins(DensityUtil.dp2px(context, 8.0F), DensityUtil.dp2px(context, 12.0F), DensityUtil.dp2px(context, 8.0F), DensityUtil.dp2px(context, 15.0F));
            recyclerView.setLayoutParams(params);
        }
    }
}
