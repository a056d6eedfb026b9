/*
 * Wraps one text-entrance entity as a single-row module with view type 205. All display and click
 * logic is left to InfoFlowTxtEntranceViewHolder. On each bind the holder receives the context,
 * the entity and this adapter itself.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.InfoFlowTxtEntranceViewHolder;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowTxtEntranceEntity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class InfoFlowTxtEntranceAdapter extends QfModuleAdapter<InfoFlowTxtEntranceEntity, InfoFlowTxtEntranceViewHolder> {

    public Context context;
    public InfoFlowTxtEntranceEntity entity;

    public InfoFlowTxtEntranceAdapter(Context context, InfoFlowTxtEntranceEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new LinearLayoutHelper is built on each call.
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public void bindData(@NonNull InfoFlowTxtEntranceViewHolder holder, int position, int adapterPosition) {
        // The holder does all of the binding; this adapter only supplies the context, the entity
        // and itself.
        holder.bind(context, entity, this);
    }

    @Override
    public InfoFlowTxtEntranceEntity getData() {
        return entity;
    }

    @NonNull
    @Override
    public InfoFlowTxtEntranceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_txt_entrance, parent, false);
        return new InfoFlowTxtEntranceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The module is always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 205;
    }
}
