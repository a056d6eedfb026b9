/*
 * Shows a recommended-topics module: a header configured from the entity's title and description
 * settings, above a horizontal RecyclerView of topics filled by TopicRecommendAdapter. When the
 * row leaves the window, the adapter saves the inner list's first visible position and its pixel
 * offset. At the next bind it scrolls the inner list back to them, so the list does not jump to
 * the start when the outer list recycles the row. All inner lists use the RecycledViewPool passed
 * in, so topic item views can be reused across holders.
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
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowTopicRecommendEntity;

import com.wangjing.utilslibrary.LogUtil;
import com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class InfoFlowTopicRecommendAdapter extends QfModuleAdapter<InfoFlowTopicRecommendEntity, InfoFlowTopicRecommendAdapter.RecommendViewHolder> {

    public Context context;
    public LayoutHelper layoutHelper;
    /**
     * Set to 1 by the constructor and not changed in this class.
     */
    public int itemCount = 0;
    public InfoFlowTopicRecommendEntity entity;
    public LayoutInflater inflater;
    public RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * 用于记录上次显示滑动内容的位置
     */
    public int lastVisiblePosition = 0;
    /**
     * Pixel offset of that first visible item from the inner list's left padding. Together with
     * lastVisiblePosition it stays 0 until the first detach.
     */
    public int lastOffset = 0;

    public InfoFlowTopicRecommendAdapter(Context context, InfoFlowTopicRecommendEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        // Created once and returned on every onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendViewHolder(inflater.inflate(R.layout.item_module_recommend_topic, parent, false), context, recycledViewPool);
    }

    @Override
    public void bindData(@NonNull RecommendViewHolder holder, int position, int adapterPosition) {
        BaseModuleTopView topView = holder.topView;
        ModuleTopConfig.Builder builder = new ModuleTopConfig.Builder();
        builder.setTitle(entity.getTitle());
        builder.setShowTitle(entity.getShow_title());
        builder.setDescStatus(entity.getDesc_status());
        builder.setDescContent(entity.getDesc_content());
        builder.setDirect(entity.getDirect());
        topView.setConfig(builder.build());

        // A show_layer of exactly 0 is passed as a true flag. The item data is pushed again on
        // every bind.
        holder.topicAdapter.setData(entity.getItems(), entity.getShow_layer() == 0, adapterPosition);
        // Restored after the data is set, so the saved position refers to the newly bound items.
        holder.layoutManager.scrollToPositionWithOffset(lastVisiblePosition, lastOffset);
    }

    @Override
    public InfoFlowTopicRecommendEntity getData() {
        return entity;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecommendViewHolder holder) {
        //获取第一个可见位置
        int firstVisibleItemPosition = holder.layoutManager.findFirstVisibleItemPosition();
        // No view is found when nothing is visible or laid out; the previously saved values are
        // then kept.
        View firstView = holder.layoutManager.findViewByPosition(firstVisibleItemPosition);
        int offset = 0;
        if (firstView != null) {
            // For example, a first item whose left edge is at 10 px with 16 px left padding gives
            // -6, which scrollToPositionWithOffset uses to put it back in the same place.
            offset = firstView.getLeft() - holder.recyclerView.getPaddingLeft();
            lastVisiblePosition = firstVisibleItemPosition;
            lastOffset = offset;
            LogUtil.e("position", firstVisibleItemPosition + "");
            LogUtil.e("left", offset + "");
        }
        // The super call runs only after the scroll state is saved.
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // 212 identifies this layout among the module view types.
        return 212;
    }

    /**
     * Builds the inner list once per holder, with its own TopicRecommendAdapter and horizontal
     * LinearLayoutManager and the shared pool. bindData only refreshes its contents.
     */
    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        public BaseModuleTopView topView;
        public LinearLayoutManager layoutManager;
        public RecyclerView recyclerView;

        public TopicRecommendAdapter topicAdapter;

        public RecommendViewHolder(@NonNull View itemView, Context context, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            topView = itemView.findViewById(R.id.top);
            recyclerView = itemView.findViewById(R.id.recyclerView);

            topicAdapter=new TopicRecommendAdapter(context);
            // The shared pool is attached before the layout manager and adapter are set.
            recyclerView.setRecycledViewPool(recycledViewPool);
            layoutManager=new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(topicAdapter);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }
}
