/*
 * A row adapter for the picture mix module that creates its own holder type and leaves binding to
 * ModuleRowAdapter, which is given the entity and 203.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPictureMixEntity;

/** Picture mix module (type 203): the pictures in a row. */
public class InfoFlowPictureMixAdapter extends ModuleRowAdapter<InfoFlowPictureMixEntity, InfoFlowPictureMixAdapter.PictureMixViewHolder> {

    public InfoFlowPictureMixAdapter(Context context, InfoFlowPictureMixEntity entity) {
        // The context, the entity and 203 are all that the superclass receives.
        super(context, entity, 203);
    }

    @Override
    public PictureMixViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the view built by inflate for the given parent.
        return new PictureMixViewHolder(inflate(parent));
    }

    /**
     * Adds nothing to BaseView beyond a holder type specific to this adapter.
     */
    public static class PictureMixViewHolder extends BaseView {

        public PictureMixViewHolder(View itemView) {
            super(itemView);
        }
    }
}
