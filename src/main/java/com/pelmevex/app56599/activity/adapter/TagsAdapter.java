/*
 * Shows TagsData entries as wrap-content chips made in code, with 8 dp horizontal and 4 dp
 * vertical padding. setData replaces the list and redraws. Each tag may carry a colour resource
 * for its text and a drawable resource for its background. A value of zero means none and leaves
 * that property of the chip as it was.
 */
package com.pelmevex.app56599.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.my.TagsData;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/** Character tags as coloured chips (each tag's text colour and background resources). */
public class TagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<TagsData> data = new ArrayList<>();

    public TagsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TagsData> tags) {
        data.clear();
        data.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        int pad = DensityUtil.dp2px(context, 8);
        // pad is 8 dp in pixels; half of it serves as the vertical padding and as the margin on
        // all four sides.
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        tv.setLayoutParams(lp);
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagsData tag = data.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(tag.getName());
        // getTextColor holds a colour resource id that ContextCompat resolves, not a colour value.
        // Zero is never a valid resource id, so it is skipped.
        if (tag.getTextColor() != 0) tv.setTextColor(ContextCompat.getColor(context, tag.getTextColor()));
        if (tag.getBackground() != 0) tv.setBackgroundResource(tag.getBackground());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
