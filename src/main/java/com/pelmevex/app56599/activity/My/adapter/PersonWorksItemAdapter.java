/*
 * Fills a horizontal strip of works entries, with one row per NumsEntity. PersonWorksModuleAdapter
 * builds this adapter from the entity list on each bind. onBindViewHolder sets the spacer, title,
 * count, icon and paid mark for a row, and routes to the entry's target on tap.
 */
package com.pelmevex.app56599.activity.My.adapter;

import android.content.Context;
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
import com.pelmevex.app56599.entity.my.PersonWorksItemEntity;
import com.pelmevex.app56599.util.ActionRouter;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import java.util.List;

public class PersonWorksItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PersonWorksItemEntity.NumsEntity> nums;

    public PersonWorksItemAdapter(Context context, List<PersonWorksItemEntity.NumsEntity> nums) {
        this.context = context;
        this.nums = nums;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        if (nums == null) {
            return 0;
        }
        return nums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        PersonWorksItemEntity.NumsEntity numsEntity = nums.get(position);
        // Only the first row shows the spacer, which gives the strip a leading gap. Later rows
        // hide it, so a recycled first row loses it again.
        if (position == 0) {
            viewHolder.space.setVisibility(View.VISIBLE);
        } else {
            viewHolder.space.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(numsEntity.getTitle());
        // The count is compared as a string, and only exactly "0" hides it; null or "00" are still
        // shown. For sub_title "Posts" and num "12", the text is "Posts 12".
        if ("0".equals(numsEntity.getNum())) {
            viewHolder.tvNum.setVisibility(View.GONE);
        } else {
            viewHolder.tvNum.setVisibility(View.VISIBLE);
            viewHolder.tvNum.setText(numsEntity.getSub_title() + " " + numsEntity.getNum());
        }
        // The icon is always loaded, using the default image options.
        ImageLoader.INSTANCE.loadImage(viewHolder.iv, numsEntity.getIcon(), ImageOptions.Companion.builder().build());
        // mark_show must be exactly 1 to show the mark image; any other value hides it.
        if (numsEntity.getMark_show() == 1) {
            viewHolder.ivSub.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSub.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled row routes to the entry it now shows.
        // Entries with an empty direct ignore taps.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(numsEntity.getDirect())) {
                    // Works entries always pass false as the login flag.
                    ActionRouter.route(context, numsEntity.getDirect(), false);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_home_content_header, parent, false);
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space_person_home)
        View space;
        @BindView(R.id.tv_content_person_home)
        TextView tvTitle;
        @BindView(R.id.num_content_person_home)
        TextView tvNum;
        @BindView(R.id.iv_content_person_home)
        ImageView iv;
        @BindView(R.id.iv_pay_person_home)
        ImageView ivSub;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
