/*
 * A row adapter for the rolling notice module that creates its own holder type and leaves binding
 * to ModuleRowAdapter, which is given the entity and 206.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowRollNoticeEntity;

/** Rolling notice module (type 206): the notices in a row. */
public class InfoFlowRollNoticeAdapter extends ModuleRowAdapter<InfoFlowRollNoticeEntity, InfoFlowRollNoticeAdapter.RollNoticeViewHolder> {

    public InfoFlowRollNoticeAdapter(Context context, InfoFlowRollNoticeEntity entity) {
        // The context, the entity and 206 are all that the superclass receives.
        super(context, entity, 206);
    }

    @Override
    public RollNoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the view built by inflate for the given parent.
        return new RollNoticeViewHolder(inflate(parent));
    }

    /**
     * Adds nothing to BaseView beyond a holder type specific to this adapter.
     */
    public static class RollNoticeViewHolder extends BaseView {

        public RollNoticeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
