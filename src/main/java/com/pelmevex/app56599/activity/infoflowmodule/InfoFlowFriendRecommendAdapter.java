/*
 * A single recommended friend row that shows the user's name and sign through ModuleRowAdapter
 * and, on each bind, sets a click that opens the user's home page with the user id.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowFriendRecommendEntity;

/** Recommended friend (type 122): the name and sign of the user; a tap opens the user's page. */
public class InfoFlowFriendRecommendAdapter extends ModuleRowAdapter<InfoFlowFriendRecommendEntity, InfoFlowFriendRecommendAdapter.FriendRecommendViewHolder> {

    public InfoFlowFriendRecommendAdapter(Context context, InfoFlowFriendRecommendEntity entity) {
        // Only the context, the entity and 122 reach the superclass.
        super(context, entity, 122);
    }

    @Override
    public FriendRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FriendRecommendViewHolder(inflate(parent));
    }

    @Override
    public String getTitle() {
        // Name and sign are joined by one space; by Java string concatenation, a null field
        // appears as the text "null".
        return entity.user_name + " " + entity.user_sign_message;
    }

    @Override
    public void bindData(FriendRecommendViewHolder holder, int position, int adapterPosition) {
        // The superclass bind runs first, and the click listener set afterwards replaces any
        // listener on the item view.
        super.bindData(holder, position, adapterPosition);
        // The id is turned into a String by prefixing "" and sent under the extra key "uid"; a
        // user_id of 42 is sent as "42".
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, PersonHomeActivity.class).putExtra("uid", "" + entity.user_id)));
    }

    /**
     * Adds nothing to BaseView beyond a holder type specific to this adapter.
     */
    public static class FriendRecommendViewHolder extends BaseView {

        public FriendRecommendViewHolder(View itemView) {
            super(itemView);
        }
    }
}
