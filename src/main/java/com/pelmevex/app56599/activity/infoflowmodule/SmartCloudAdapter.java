/*
 * Shows one cloud ad slot as a row that exists only while an ad view is loaded. The constructor
 * starts the load, and the callback stores the view or clears it, then refreshes. getItemCount
 * turns that into one row or none. bindData moves the stored view into the row's container.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.util.GdtAdUtil;

import gdtad.GdtAdCallback;

/**
 * Cloud ad module (type 510): the ad of its slot is requested once; the row shows while an ad view
 * is loaded and is empty (no row) when none is filled or the ad is closed.
 */
public class SmartCloudAdapter extends QfModuleAdapter<SmartCloudAdEntity, BaseView> {
    private final Context context;
    private final SmartCloudAdEntity entity;
    /**
     * A null value means no row; it is set only by the ad callbacks.
     */
    private View adView;

    public SmartCloudAdapter(Context context, SmartCloudAdEntity entity, BaseQfDelegateAdapter delegateAdapter) {
        this.context = context;
        this.entity = entity;
        // The request runs when the adapter is built, so each instance asks for its ad once.
        GdtAdUtil.loadSmartCloudAd(context, entity, new GdtAdCallback() {
            @Override
            public void onAdViewGroup(ViewGroup viewGroup) {
            }

            @Override
            public void onClose() {
                // Closing clears the view, so getItemCount drops to 0 and the row disappears.
                adView = null;
                notifyDataSetChanged();
            }

            @Override
            public void onAdView(View view) {
                // A delivered view makes getItemCount 1, and the refresh makes the list bind the
                // row.
                adView = view;
                notifyDataSetChanged();
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseView(new FrameLayout(context));
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int adapterPosition) {
        FrameLayout container = (FrameLayout) holder.itemView;
        // A recycled container may still hold earlier content, so it is emptied first.
        container.removeAllViews();
        // A View can have only one parent, and addView throws IllegalStateException if the ad view
        // is still attached to an earlier container, so it is detached first.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
    }

    @Override
    public SmartCloudAdEntity getData() {
        return entity;
    }

    @Override
    public int getItemCount() {
        return adView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The row always reports type 510, whatever the position.
        return 510;
    }
}
