package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.baiduinfoflowmodule.BaiduInfoFlowDetailActivity;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.BaseModuleTopView;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;
import com.pelmevex.app56599.util.ActionRouter;
import com.wangjing.utilslibrary.ActivityStack;

import app.core.main.storage.StorageChecked;

import java.util.List;

/**
 * A module shown as one row (R.layout.item_info_flow_module) of its viewType: the title bar and
 * the items in a horizontal list. A tap on the row opens the module's link, on an item the item's;
 * a news row (an entity of the news feed) opens its detail page as InfoFlowThreeImageAdapter does.
 * Title, link and items are read from a ModuleItemBaseData entity unless a subclass gives them.
 */
public abstract class ModuleRowAdapter<T, VH extends RecyclerView.ViewHolder> extends QfModuleAdapter<T, VH> {
    public Context context;
    public T entity;
    private final int viewType;

    public ModuleRowAdapter(Context context, T entity, int viewType) {
        this.context = context;
        this.entity = entity;
        this.viewType = viewType;
    }

    public View inflate(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_info_flow_module, parent, false);
    }

    public String getTitle() {
        return entity instanceof ModuleItemBaseData ? ((ModuleItemBaseData<?>) entity).getTitle() : null;
    }

    public String getDirect() {
        return entity instanceof ModuleItemBaseData ? ((ModuleItemBaseData<?>) entity).getDirect() : null;
    }

    @SuppressWarnings("unchecked")
    public List<Object> getItems() {
        return entity instanceof ModuleItemBaseData ? ((ModuleItemBaseData<Object>) entity).getItems() : null;
    }

    @Override
    public void bindData(@NonNull VH holder, int position, int adapterPosition) {
        BaseModuleTopView topView = holder.itemView.findViewById(R.id.top);
        topView.setConfig(new ModuleTopConfig.Builder().setTitle(getTitle()).setShowTitle(1).build());
        holder.itemView.setOnClickListener(v -> {
            if (entity instanceof InfoFlowListEntity && ((InfoFlowListEntity) entity).isFromBaiduFlow()) {
                openNews((InfoFlowListEntity) entity);
            } else {
                ActionRouter.open(context, getDirect(), false);
            }
        });
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        ModuleItemsAdapter<Object> itemsAdapter = new ModuleItemsAdapter<>(context);
        itemsAdapter.setData(getItems(), adapterPosition);
        recyclerView.setAdapter(itemsAdapter);
    }

    /** Marks the news item read, reports its click urls and opens its detail page. */
    void openNews(InfoFlowListEntity news) {
        StorageChecked.saveChecked(news.getInfo_flow_id());
        new InfoFlowThreeImageAdapter(context, news, null, null).preloadImages(news.getClickDc());
        Intent intent = new Intent(ActivityStack.getCurrentActivity(), BaiduInfoFlowDetailActivity.class);
        intent.putExtra("url", news.getBaidu_flow_url()).putExtra("title", "详情").putExtra("id", news.getInfo_flow_id() + "");
        ActivityStack.getCurrentActivity().startActivity(intent);
    }

    @Override
    public T getData() {
        return entity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }
}
