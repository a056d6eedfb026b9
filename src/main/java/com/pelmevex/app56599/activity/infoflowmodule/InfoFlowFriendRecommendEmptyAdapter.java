/*
 * A head row without data that only inflates its view and creates its holder, passing a null
 * entity and the number 1221 to ModuleRowAdapter.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;

/** The empty head row above the recommended friends of a list (no data of its own). */
public class InfoFlowFriendRecommendEmptyAdapter extends ModuleRowAdapter<Object, InfoFlowFriendRecommendEmptyAdapter.FriendRecommendEmptyViewHolder> {

    public InfoFlowFriendRecommendEmptyAdapter(Context context) {
        // The entity is null, so no code in this class may read it; only the number 1221
        // identifies the row.
        super(context, null, 1221);
    }

    @Override
    public FriendRecommendEmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the view built by inflate for the given parent.
        return new FriendRecommendEmptyViewHolder(inflate(parent));
    }

    /**
     * Adds nothing to BaseView beyond giving this adapter its own holder type.
     */
    public static class FriendRecommendEmptyViewHolder extends BaseView {

        public FriendRecommendEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
