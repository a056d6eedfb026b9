/*
 * A vlayout module adapter with exactly one row. The row inflates row_meet_tips, fills its first
 * tips text from the announcement's content, and on a tap sends the announcement's direct link to
 * ActionRouter. The entity is fixed when the adapter is built.
 */
package com.pelmevex.app56599.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.home.DatingAnnouncementEntity;
import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;

/**
 * One-row module of the dating page with the meeting notice; a tap opens its link when it has one.
 */
public class JiaoyouFragmentNoticeAdapter extends QfModuleAdapter<DatingAnnouncementEntity, RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Fixed at construction, so the row always shows this one entity, and getData returns it
     * unchanged.
     */
    private final DatingAnnouncementEntity entity;

    public JiaoyouFragmentNoticeAdapter(Context context, DatingAnnouncementEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper, so the single row lays out as an ordinary vertical list item
        // within the feed.
        return new LinearLayoutHelper();
    }

    @Override
    public DatingAnnouncementEntity getData() {
        return entity;
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the content is empty.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_meet_tips, parent, false)) {
        };
    }

    /**
     * The click listener is set again on every bind. A null or empty direct string, which
     * TextUtils.isEmpty both treats as empty, makes the tap do nothing.
     */
    @Override
    public void bindData(@NonNull RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        ((TextView) holder.itemView.findViewById(R.id.tv_tips1)).setText(entity.getContent());
        holder.itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(entity.getDirect())) {
                ActionRouter.route(context, entity.getDirect(), false);
            }
        });
    }
}
