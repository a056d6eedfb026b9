/*
 * Shows one article as a single-row module in a module list. The module framework creates the row
 * from item_person_article through onCreateViewHolder, where ButterKnife fills the holder's views.
 * bindData then copies the title, price, count, date and cover image from the one
 * InfoFlowListEntity given at construction. The same entity backs getData, and a tap on the row
 * routes to the entity's direct target.
 */
package com.pelmevex.app56599.activity.My.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.qianfanyun.base.util.ContentFormatUtil;
import com.qianfanyun.qfui.rlayout.RImageView;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

/**
 * Holds a single entity, so a bound row shows the same data whatever position it receives.
 */
public class PersonArticleItemAdapter extends QfModuleAdapter<InfoFlowListEntity, PersonArticleItemAdapter.ItemHolder> {
    public InfoFlowListEntity entity;
    public Context context;

    public PersonArticleItemAdapter(Context context, InfoFlowListEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear layout is enough because the module has exactly one row.
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowListEntity getData() {
        return this.entity;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_article, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void bindData(@NonNull ItemHolder holder, int position, int offsetTotal) {
        // When a tag text exists, ContentFormatUtil builds the title from the tag and the title
        // together; otherwise the raw title is shown.
        if (!TextUtils.isEmpty(entity.getTitle_tag_text())) {
            holder.titleTv.setText(ContentFormatUtil.formatTitleWithTag(context, entity.getTitle_tag_text(), entity.getTitle()));
        } else {
            holder.titleTv.setText(entity.getTitle());
        }
        // The price, count and date views take the entity's desc tag text, desc and time text.
        holder.priceTv.setText(entity.getDesc_tag_text());
        holder.numTv.setText(entity.getDesc());
        holder.dateTv.setText(entity.getTime_text());

        try {
            // Only the first attachment is used for the cover. An empty URL hides the image view,
            // so a recycled row does not keep an old picture visible.
            if (!TextUtils.isEmpty(entity.getAttaches().get(0).getUrl())) {
                holder.iv.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(holder.iv, entity.getAttaches().get(0).getUrl(), ImageOptions.Companion.builder().build());
            } else {
                holder.iv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // attaches may be missing or empty
            e.printStackTrace();
            // Any failure while reading the attachment hides the image, and the row still shows
            // its text.
            holder.iv.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(entity.getDirect())) {
                    // need_login is an int flag, and only the value 1 makes the router require
                    // login; 0 or 2, for example, pass false. A tap does nothing when direct is
                    // empty.
                    ActionRouter.route(context, entity.getDirect(), entity.getNeed_login() == 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The module always contributes exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // view type of the article module
        return 108;
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign
     * them.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_item_article)
        TextView titleTv;
        @BindView(R.id.price_item_article)
        TextView priceTv;
        @BindView(R.id.num_item_article)
        TextView numTv;
        @BindView(R.id.date_item_article)
        TextView dateTv;
        @BindView(R.id.iv_item_article)
        RImageView iv;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
