/*
 * Shows a list of labelled fields in one of three row kinds, picked by each entry's getType: 1
 * shows text tags, 2 shows an image grid, and 3 shows an address with a map icon. getItemViewType
 * maps the entry type to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the same entry. The text and address rows share one labelling
 * rule. Names of up to four characters go into the aligned name view with a separate colon view.
 * Longer names go into a plain TextView with the colon appended.
 */
package com.pelmevex.app56599.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Chat.BaiduMapActivity;
import com.pelmevex.app56599.entity.my.RenZhengItemEntity;
import com.pelmevex.app56599.wedgit.FlowTagLayout;
import com.pelmevex.app56599.wedgit.ScatterAlignTextView;

import app.shared.lib.adapter.renzheng.RenZhengImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class RenZhengDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Never null after construction, because a null argument is swapped for an empty list.
     */
    public List<RenZhengItemEntity.ListBean> items;

    public RenZhengDetailAdapter(Context context, List<RenZhengItemEntity.ListBean> items) {
        this.context = context;
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        RenZhengItemEntity.ListBean itemEntity = items.get(position);

        // The view type is the entry type itself when it is 1, 2 or 3.
        if (itemEntity.getType() == 1) {//text
            return 1;
        } else if (itemEntity.getType() == 2) {//image
            return 2;
        } else if (itemEntity.getType() == 3) {//地址
            return 3;
        }
        // Any other entry type falls back to the base value, 0. onCreateViewHolder answers that
        // with an empty View, and no bind branch matches it.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        RenZhengItemEntity.ListBean itemEntity = items.get(position);

        // Used by every row kind, so every entry is expected to carry a non-null name.
        String nameValue = itemEntity.getName();
        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;

            // A 3-character name goes to the aligned view with its separate colon shown. A
            // 6-character name goes to plain text as the name plus ":".
            if (nameValue.length() <= 4) {
                textViewHolder.nameText.setVisibility(View.GONE);
                textViewHolder.nameView.setVisibility(View.VISIBLE);
                textViewHolder.nameView.setAlingText(nameValue);
                textViewHolder.colonText.setVisibility(View.VISIBLE);
            } else {
                textViewHolder.nameText.setVisibility(View.VISIBLE);
                textViewHolder.nameView.setVisibility(View.GONE);

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder
                        (itemEntity.getName());
                spannableStringBuilder.append(":");
                textViewHolder.nameText.setText(spannableStringBuilder);
                // INVISIBLE rather than GONE keeps the colon view's space in the layout while
                // hiding it.
                textViewHolder.colonText.setVisibility(View.INVISIBLE);
            }

            // The tag layout is filled from the entry's text value.
            textViewHolder.tagLayout.setLabels(itemEntity.getText());


        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(nameValue);
            spannableStringBuilder.append(":");
            imageViewHolder.nameText.setText(spannableStringBuilder);


            // A new image adapter and a new two-column grid manager are made on every bind of an
            // image row, so a recycled holder always shows this entry's attachments.
            RenZhengImageAdapter renZhengImageAdapter = new RenZhengImageAdapter(context, itemEntity
                    .getAttaches());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            imageViewHolder.imageList.setLayoutManager(gridLayoutManager);
            imageViewHolder.imageList.setAdapter(renZhengImageAdapter);

        } else if (holder instanceof LocalViewHolder) {
            LocalViewHolder localViewHolder = (LocalViewHolder) holder;
            if (nameValue.length() <= 4) {
                localViewHolder.nameText.setVisibility(View.GONE);
                localViewHolder.nameView.setVisibility(View.VISIBLE);
                localViewHolder.nameView.setAlingText(nameValue);
                localViewHolder.colonText.setVisibility(View.VISIBLE);
            } else {
                localViewHolder.nameText.setVisibility(View.VISIBLE);
                localViewHolder.nameView.setVisibility(View.GONE);

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder
                        (itemEntity.getName());
                spannableStringBuilder.append(":");
                localViewHolder.nameText.setText(spannableStringBuilder);
                localViewHolder.colonText.setVisibility(View.INVISIBLE);
            }

            // With no position the address text is left as it is.
            if (itemEntity.getPosition() != null) {
                localViewHolder.localText.setText(itemEntity.getPosition().getAddress());
            }


            // The listener captures this row's entry. On a tap it does nothing if the position is
            // null, or if the latitude or longitude string fails to parse as a double. For
            // example, "31.2" parses, while an empty string throws and so returns.
            localViewHolder.localIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemEntity.getPosition() == null) {
                        return;
                    }
                    Intent intent = new Intent(context, BaiduMapActivity.class);
                    double latitude;
                    double longitude;
                    try {
                        latitude = Double.parseDouble(itemEntity.getPosition().getLat());
                        longitude = Double.parseDouble(itemEntity.getPosition().getLng());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("address", itemEntity.getPosition().getAddress());
                    // Both flags are sent as true for BaiduMapActivity to read, along with the
                    // coordinates and the address.
                    intent.putExtra("close_choose_address", true);
                    intent.putExtra("close_search", true);
                    context.startActivity(intent);
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These view type codes must match those returned by getItemViewType.
        if (viewType == 1) {//TextViewHolder
            return new TextViewHolder(LayoutInflater.from(context).inflate(R.layout
                    .item_renzheng_text, parent, false));
        } else if (viewType == 2) {//ImageViewHolder
            return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout
                    .item_renzheng_image, parent, false));
        } else if (viewType == 3) {//地址
            return new LocalViewHolder(LayoutInflater.from(context).inflate(R.layout
                    .item_renzheng_local, parent, false));
        }
        // A blank placeholder holder for unrecognized types, so that this method still returns a
        // non-null holder.
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. It caches the label and the
     * nested image list.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public RecyclerView imageList;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            imageList = (RecyclerView) itemView.findViewById(R.id.rv_image);
        }
    }


    /**
     * Caches the two name views, the tag layout and the colon view that the bind logic switches
     * between.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {

        public ScatterAlignTextView nameView;
        public TextView nameText;
        public FlowTagLayout tagLayout;
        public TextView colonText;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            FrameLayout nameFrame = (FrameLayout) itemView.findViewById(R.id.fl_name);
            nameView = (ScatterAlignTextView) itemView.findViewById(R.id.satv_name);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            tagLayout = (FlowTagLayout) itemView.findViewById(R.id.ftl_tag_value);
            colonText = (TextView) itemView.findViewById(R.id.tv_maohao);
        }
    }

    /**
     * Like the text holder, but with an address text view and the icon that opens the map.
     */
    public class LocalViewHolder extends RecyclerView.ViewHolder {

        public ScatterAlignTextView nameView;
        public TextView nameText;
        public TextView localText;
        public ImageView localIcon;
        public TextView colonText;

        public LocalViewHolder(@NonNull View itemView) {
            super(itemView);
            FrameLayout nameFrame = (FrameLayout) itemView.findViewById(R.id.fl_name);
            nameView = (ScatterAlignTextView) itemView.findViewById(R.id.satv_name);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            localText = (TextView) itemView.findViewById(R.id.tv_local);
            localIcon = (ImageView) itemView.findViewById(R.id.iv_local);
            colonText = (TextView) itemView.findViewById(R.id.tv_maohao);
        }
    }

}
