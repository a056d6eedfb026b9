/*
 * A row adapter for the picture navigation module that only creates its own holder type;
 * ModuleRowAdapter, given the entity and 2101, does the binding.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPicNavigationEntity;

/** Picture navigation module (type 2101): the pictures in a row, each opening its link. */
public class InfoFlowPicNavigationAdapter extends ModuleRowAdapter<InfoFlowPicNavigationEntity, InfoFlowPicNavigationAdapter.PicNavigationViewHolder> {

    public InfoFlowPicNavigationAdapter(Context context, InfoFlowPicNavigationEntity entity, RecyclerView.RecycledViewPool pool) {
        // Only the context, the entity and 2101 reach the superclass; the pool argument is not
        // passed on.
        super(context, entity, 2101);
    }

    @Override
    public PicNavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the view that inflate builds for the given parent.
        return new PicNavigationViewHolder(inflate(parent));
    }

    /**
     * Adds nothing to BaseView beyond giving this adapter a holder type of its own.
     */
    public static class PicNavigationViewHolder extends BaseView {

        public PicNavigationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
