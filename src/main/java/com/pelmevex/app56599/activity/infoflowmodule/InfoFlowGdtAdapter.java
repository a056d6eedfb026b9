/*
 * Shows a single ad slot in the feed and keeps the loaded ad view alive across rebinding. The
 * first bind always requests an ad through GdtAdUtil. The callback caches the returned view group
 * on the GdtAdEntity and fills the holder's container. Later binds reuse the cached group while it
 * is still valid, moving it into the new container, and request a new ad otherwise. Closing the ad
 * clears the cache and tells the GdtAdListener which row and slot index went away.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import gdtad.GdtAdCallback;
import com.qianfanyun.base.util.GdtAdUtil;
import core.common.app.util.StatisticsUtils;

public class InfoFlowGdtAdapter extends QfModuleAdapter<GdtAdEntity, InfoFlowGdtAdapter.GdtViewHolder> {

    public LayoutHelper helper;
    public Context context;
    public GdtAdEntity adEntity;
    public String adSource;
    /**
     * Set to false on the first bind, so only that bind loads unconditionally.
     */
    public boolean firstBind = true;
    public GdtAdListener listener;
    /**
     * The slot index, handed back unchanged in GdtAdListener.onAdClosed.
     */
    public int index;
    public LayoutInflater layoutInflater;

    public InfoFlowGdtAdapter(Context context, GdtAdEntity adEntity, String adSource, int index, GdtAdListener listener) {
        this.context = context;
        this.helper = new LinearLayoutHelper();
        this.adEntity = adEntity;
        this.adSource = adSource;
        this.firstBind = true;
        this.listener = listener;
        this.index = index;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Always one row per ad slot.
        return 1;
    }

    @Override
    public InfoFlowGdtAdapter.GdtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_gdt, parent, false);
        return new InfoFlowGdtAdapter.GdtViewHolder(view);
    }

    public static class GdtViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;

        public GdtViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fl_container);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }

    @Override
    public LayoutHelper a() {
        // Returns the same helper instance, created in the constructor, on every call.
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for the ad row.
        return 501;
    }

    @Override
    public void c(@NonNull InfoFlowGdtAdapter.GdtViewHolder holder, int position, int realPosition) {
        if (firstBind) {
            firstBind = false;
            loadAd(holder);
        } else {
            // A container that already has children is left alone, so rebinding a holder that
            // still shows the ad does no work.
            if (holder.container.getChildCount() <= 0) {
                // No cached group means no ad has been delivered yet, or the last one was closed.
                if (getData().getViewGroup() == null) {
                    loadAd(holder);
                } else if (GdtAdUtil.isAdViewValid(getData().getViewGroup())) {
                    //将缓存的布局从当前的父布局中移除
                    ViewGroup tempGroup = getData().getViewGroup();
                    // A view that has a parent cannot be added to another one, so the cached group
                    // is detached first. removeAllViews clears every child of that old parent.
                    if (tempGroup.getParent() != null) {
                        ViewGroup parentTempGroup = (ViewGroup) tempGroup.getParent();
                        if (parentTempGroup != null) {
                            parentTempGroup.removeAllViews();
                        }
                    }
                    holder.container.addView(tempGroup);
                } else {
                    loadAd(holder);
                }
            }
        }

    }

    /**
     * Requests an ad for the entity's android ad id. The callbacks write into this holder's
     * container and into adEntity, which later binds read.
     */
    public final void loadAd(@NonNull InfoFlowGdtAdapter.GdtViewHolder holder) {
        GdtAdUtil.loadAd(context, adEntity.getAndroid_ad_id(), new GdtAdCallback() {
            @Override
            public void onAdViewGroup(ViewGroup viewGroup) {
                // Caches the group for reuse and empties the container of any earlier view.
                adEntity.setViewGroup(viewGroup);
                if (holder.container.getChildCount() > 0) {
                    holder.container.removeAllViews();
                }
            }

            @Override
            public void onClose() {
                adEntity.setViewGroup(null);
                holder.container.removeAllViews();
                if (listener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION if the holder is no
                    // longer bound.
                    listener.onAdClosed(holder.getAdapterPosition(), index);
                }
            }

            @Override
            public void onAdView(View view) {
                holder.container.addView(view);
            }

            @Override
            public void onAdClicked() {
                // Each click is reported twice: once with the context and ad type, and once as a
                // click event.
                StatisticsUtils.reportAdvertClick(context, adEntity.getAd_type(), adSource, String.valueOf(adEntity.getAndroid_ad_id()));
                StatisticsUtils.reportAdClickEvent(adEntity.getAndroid_ad_id(), adSource, "");
            }
        });
    }

    @Override
    public boolean onExposure(InfoFlowGdtAdapter.GdtViewHolder holder, GdtAdEntity adEntity) {
        // Uses the entity passed in, which shadows the field of the same name.
        StatisticsUtils.reportAdExposure(adEntity.getAndroid_ad_id(), adSource, "");
        return true;
    }

    @Override
    public GdtAdEntity getData() {
        return adEntity;
    }

    /**
     * Notified after the ad view has been closed and removed from the container.
     */
    public interface GdtAdListener {
        void onAdClosed(int realPosition, int index);
    }
}
