/*
 * A row adapter for the picture slip module that only creates its own holder type;
 * ModuleRowAdapter, given the entity and 202, does the binding.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPictureSlipEntity;

/** Picture slip module (type 202): the pictures in a sliding row. */
public class InfoFlowPictureSlipAdapter extends ModuleRowAdapter<InfoFlowPictureSlipEntity, InfoFlowPictureSlipAdapter.PictureSlipViewHolder> {

    public InfoFlowPictureSlipAdapter(Context context, InfoFlowPictureSlipEntity entity, RecyclerView.RecycledViewPool pool) {
        // Only the context, the entity and 202 reach the superclass; the pool argument is not
        // forwarded.
        super(context, entity, 202);
    }

    @Override
    public PictureSlipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the view that inflate builds for the given parent.
        return new PictureSlipViewHolder(inflate(parent));
    }

    /**
     * Adds nothing to BaseView beyond giving this adapter a holder type of its own.
     */
    public static class PictureSlipViewHolder extends BaseView {

        public PictureSlipViewHolder(View itemView) {
            super(itemView);
        }
    }
}
