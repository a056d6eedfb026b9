/*
 * Lists a user's group tags as small rounded labels. The caller passes the list in the constructor
 * or replaces it later through setGroups, which redraws every row. Each row inflates
 * item_person_home_level. onBindViewHolder then shows either the tag text on a coloured background
 * or only the image.
 */
package com.pelmevex.app56599.activity.My.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.entity.my.UserTagEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

public class PersonLevelAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<UserTagEntity.GroupsBean> groups;

    public PersonLevelAdapter(Context context, List<UserTagEntity.GroupsBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * notifyDataSetChanged is needed because the whole list reference changes, and RecyclerView
     * cannot tell which rows moved.
     */
    public void setGroups(List<UserTagEntity.GroupsBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before the tags arrive.
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PersonLevelAdapter.ItemViewHolder viewHolder = (PersonLevelAdapter.ItemViewHolder) holder;
        UserTagEntity.GroupsBean groupsBean = groups.get(position);
        // A null entry in the last position acts as a marker that shows only the image view and
        // hides the text. For a list of [A, B, null], rows 0 and 1 show labels and row 2 shows the
        // image.
        if (position == groups.size() - 1 && groupsBean == null) {
            viewHolder.iv.setVisibility(View.VISIBLE);
            viewHolder.tv.setVisibility(View.GONE);
        } else if (groupsBean != null) {
            viewHolder.tv.setVisibility(View.VISIBLE);
            viewHolder.iv.setVisibility(View.GONE);
            viewHolder.tv.setText(groupsBean.getText());
            GradientDrawable gradientDrawable = new GradientDrawable();
            int textColor;
            // Color.parseColor throws IllegalArgumentException for strings it cannot read. An
            // empty bgcolor and an unreadable one both fall back to color_bbbbbb, while a value
            // such as "#FF8800" is used as given.
            try {
                if (!TextUtils.isEmpty(groupsBean.getBgcolor())) {
                    textColor = Color.parseColor(groupsBean.getBgcolor());
                } else {
                    textColor = context.getResources().getColor(R.color.color_bbbbbb);
                }
            } catch (Exception e) {
                e.printStackTrace();
                textColor = context.getResources().getColor(R.color.color_bbbbbb);
            }
            gradientDrawable.setColor(textColor);

            // The 3dp corner radius is converted to pixels for the screen density, giving 9 px at
            // density 3.
            gradientDrawable.setCornerRadius(DensityUtil.dp2px(context, 3f));
            viewHolder.tv.setBackground(gradientDrawable);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_home_level, parent, false);
        return new PersonLevelAdapter.ItemViewHolder(view);
    }

    /**
     * The fields are package-private so that the binding class can assign them.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_level_person)
        TextView tv;
        @BindView(R.id.iv_level_person)
        ImageView iv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
