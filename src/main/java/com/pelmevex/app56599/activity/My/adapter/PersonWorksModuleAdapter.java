/*
 * Presents a user's works as one module row that holds a horizontal list. The module framework
 * inflates item_above_picture through onCreateViewHolder, where the holder keeps only the inner
 * list visible. bindData then hands the entity's nums to a fresh PersonWorksItemAdapter on that
 * list. The view pool passed in by the caller is shared with the inner list, so its rows can be
 * reused.
 */
package com.pelmevex.app56599.activity.My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import moduletype.ModuleHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.my.PersonWorksItemEntity;
import com.qianfan.module.commonview.moduletopview.ClassicModuleTopView;
import com.pelmevex.app56599.base.module.QfModuleAdapter;

import java.util.List;

public class PersonWorksModuleAdapter extends QfModuleAdapter<PersonWorksItemEntity, PersonWorksModuleAdapter.HeaderViewHolder> {

    public PersonWorksItemEntity entity;
    public Context context;
    /**
     * Supplied by the caller. Lists that share this pool can take row views from each other
     * instead of inflating new ones.
     */
    public RecyclerView.RecycledViewPool pool;

    public PersonWorksModuleAdapter(Context context, PersonWorksItemEntity entity,RecyclerView.RecycledViewPool pool) {
        this.context = context;
        this.entity = entity;
        this.pool=pool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PersonWorksItemEntity getData() {
        return this.entity;
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_above_picture, parent, false);
        return new PersonWorksModuleAdapter.HeaderViewHolder(view);
    }

    @Override
    public void bindData(@NonNull HeaderViewHolder holder, int position, int offsetTotal) {
        // With a null entity, or with null or empty nums, bindData returns without touching the
        // inner list, which keeps whatever adapter it had before.
        if (entity != null) {
            List<PersonWorksItemEntity.NumsEntity> nums = entity.getNums();
            if (nums == null || nums.size() <= 0) {
                return;
            }
            // Each bind creates a new layout manager and adapter, so the inner list reflects the
            // current nums.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            PersonWorksItemAdapter adapter = new PersonWorksItemAdapter(context, nums);
            holder.rv.setLayoutManager(linearLayoutManager);
            holder.rv.setRecycledViewPool(pool);
            // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
            // size, which lets it skip some layout passes.
            holder.rv.setHasFixedSize(true);
            holder.rv.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // The module always has exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        ModuleHolder moduleHolder = ModuleHolder.INSTANCE;
        // view type of the works module
        return 152;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topView_item_above_picture)
        ClassicModuleTopView topView;
        @BindView(R.id.rv_item_above_picture)
        RecyclerView otherRv;
        @BindView(R.id.rv_item)
        RecyclerView rv;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the inner list is shown; the top view and the other list stay hidden in this
            // module.
            topView.setVisibility(View.GONE);
            otherRv.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
    }
}
