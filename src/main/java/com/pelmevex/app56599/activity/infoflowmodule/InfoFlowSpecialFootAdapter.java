/*
 * Renders a topic footer as one row with a fixed label. Tapping the row opens the entity's direct
 * value through ActionRouter, requiring login when need_login is 1. reportItemShown reports each
 * exposure using the holder's current position, the literal module type 115, and the entity's id
 * and direct value.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowSpecialEntity;

import com.pelmevex.app56599.util.ActionRouter;
import core.common.app.util.StatisticsUtils;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class InfoFlowSpecialFootAdapter extends QfModuleAdapter<InfoFlowSpecialEntity, BaseView> {

    public Context context;
    public InfoFlowSpecialEntity entity;

    public InfoFlowSpecialFootAdapter(Context context, InfoFlowSpecialEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getItemViewType(int position) {
        return 1008;
    }

    @Override
    public LayoutHelper createLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseView(LayoutInflater.from(context).inflate(R.layout.item_info_flow_special_foot, parent, false));
    }

    @Override
    public void bindItem(@NonNull BaseView holder, int position, int section) {
        // The click listener sits on the holder's contentView, not on itemView.
        holder.contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActionRouter.open(context, entity.getDirect(), entity.getNeed_login() == 1);
            }
        });

        TextView tv_subject = (TextView) holder.getView(R.id.tv_subject);
        // The label is a constant string, not taken from the entity.
        tv_subject.setText("查看专题全部内容");
    }

    @Override
    public InfoFlowSpecialEntity getItem() {
        return this.entity;
    }

    @Override
    public boolean reportItemShown(BaseView holder, InfoFlowSpecialEntity rawData) {
        // Passes 115 as the module type and reports the entity passed in as rawData. Returning
        // true marks the exposure as reported.
        StatisticsUtils.reportModuleItemShown(holder.getAdapterPosition(), 115, rawData.getId(), rawData.getDirect());
        return true;
    }

    @Override
    public int getItemCount() {
        // The footer always renders exactly one row.
        return 1;
    }
}
