/*
 * A row adapter for the card module that only creates its holder and leaves binding to
 * ModuleRowAdapter, which is given the entity and 204.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowCardEntity;

/** Card module (type 204): the cards in a row. */
public class InfoFlowCardAdapter extends ModuleRowAdapter<InfoFlowCardEntity, InfoFlowCardAdapter.CardViewHolder> {

    public InfoFlowCardAdapter(Context context, InfoFlowCardEntity entity, RecyclerView.RecycledViewPool pool) {
        // The superclass gets the context, the entity and 204; the pool argument is not forwarded.
        super(context, entity, 204);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the view built by inflate for the given parent.
        return new CardViewHolder(inflate(parent));
    }

    /**
     * Adds nothing to BaseView beyond giving this adapter its own holder type.
     */
    public static class CardViewHolder extends BaseView {

        public CardViewHolder(View itemView) {
            super(itemView);
        }
    }
}
