/*
 * Shows one info-flow list entry as a single row holding its tag text and title. Tapping the row
 * routes through ActionRouter using the entity's direct value and login requirement, then rebinds
 * the row and reports the click. An entry with a nonzero advert id also reports two advertisement
 * events. reportItemShown reports each exposure with the holder's current adapter position and the
 * module type.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;

import com.pelmevex.app56599.util.ActionRouter;
import core.common.app.util.StatisticsUtils;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class InfoFlowSingleAdapter extends QfModuleAdapter<InfoFlowListEntity, InfoFlowSingleAdapter.SingleViewHolder> {

    public Context context;
    public InfoFlowListEntity entity;

    public InfoFlowSingleAdapter(Context context, InfoFlowListEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getItemViewType(int position) {
        return 110;
    }

    @Override
    public LayoutHelper createLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public SingleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SingleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_forumlist_top_detail, parent, false));
    }

    @Override
    public InfoFlowListEntity getItem() {
        return this.entity;
    }

    @Override
    public void bindItem(@NonNull SingleViewHolder holder, int position, int section) {
        holder.tagView.setText(entity.getDesc_tag_text());
        holder.titleView.setText(entity.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A need_login value of 1 asks the router to require login; every other value
                // passes false.
                ActionRouter.open(context, entity.getDirect(), entity.getNeed_login() == 1);
                // Rebinds the row right after routing.
                notifyItemChanged(position);
                // A nonzero advert id marks the entry as an advertisement. Zero skips both ad
                // reports.
                if (entity.getAdvert_id() != 0) {
                    //statistics advertisement info flow
                    StatisticsUtils.reportAdvertClick(context, 0, "8_2", String.valueOf(entity.getId()));

                    //AD statistics
                    StatisticsUtils.reportAdvert(entity.getId(), "8_2", entity.getTitle());
                }

                // This module click report runs on every tap, whether or not the entry is an ad.
                // The entity id fills both id arguments.
                StatisticsUtils.reportModuleItemClick(getModuleType(), entity.getId(), section, entity.getId());
            }
        });
    }

    @Override
    public boolean reportItemShown(SingleViewHolder holder, InfoFlowListEntity entity) {
        // The position is read from the holder at report time. Returning true marks the exposure
        // as reported.
        StatisticsUtils.reportModuleItemShown(holder.getAdapterPosition(), getModuleType(), entity.getId(), entity.getDirect());
        return true;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class SingleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView tagView;

        public SingleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_top_title);
            // The tag text is written into the view with this id, which the holder treats as a
            // TextView.
            tagView = itemView.findViewById(R.id.img_ding);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }
}
