/*
 * Binds one pai entity into a row: name, text, and the dislike and block actions, which go to the
 * listener. Whether the text is expanded is kept in the caller's SparseBooleanArray under the
 * row's position. A tap flips that entry and asks the adapter to rebind the row, and the rebind
 * applies the new line limit. The divider's visibility is set separately through setFirstItem and
 * setNormalItem.
 */
package com.pelmevex.app56599.activity.infoflowmodule.viewholder;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPaiEntity;

import app.shared.lib.module.pai.PaiItemActions;
import user.UserManager;

/**
 * A pai row: author and text (three lines until tapped; the expanded rows are kept in
 * selectionState by position), "不感兴趣" removes the pai and "屏蔽" (on others' pais) its author.
 */
public class InfoFlowPaiViewHolder extends RecyclerView.ViewHolder {
    private final View divider;
    private final TextView name;
    private final TextView content;
    private final TextView dislike;
    private final TextView block;

    public InfoFlowPaiViewHolder(View itemView) {
        super(itemView);
        divider = itemView.findViewById(R.id.divider);
        name = itemView.findViewById(R.id.tv_name);
        content = itemView.findViewById(R.id.tv_content);
        dislike = itemView.findViewById(R.id.tv_dislike);
        block = itemView.findViewById(R.id.tv_block);
    }

    public void bind(Context context, final InfoFlowPaiEntity entity, final int position, FragmentManager fragmentManager,
                     final RecyclerView.Adapter<?> adapter, final PaiItemActions.OnItemActionListener listener,
                     final SparseBooleanArray selectionState, Object extra) {
        name.setText(entity.getUsername());
        content.setText(entity.getContent());
        // SparseBooleanArray.get returns false for a missing key, so every row starts collapsed at
        // three lines.
        content.setMaxLines(selectionState.get(position) ? Integer.MAX_VALUE : 3);
        content.setOnClickListener(v -> {
            // Only the state is flipped here; notifyItemChanged re-runs bind, which reads the new
            // state and sets the line limit.
            selectionState.put(position, !selectionState.get(position));
            adapter.notifyItemChanged(position);
        });
        // The listener receives only the pai's id and removes the row itself.
        dislike.setOnClickListener(v -> listener.onItemRemoved(entity.getId()));
        // The block action is hidden on the current user's own pai, by comparing user ids.
        block.setVisibility(entity.getUser_id() == UserManager.getInstance().getUid() ? View.GONE : View.VISIBLE);
        block.setOnClickListener(v -> listener.onUserRemoved(entity.getUser_id()));
    }

    /** The first row has no divider above it. */
    public void setFirstItem() {
        divider.setVisibility(View.GONE);
    }

    /**
     * Every row other than the first shows the divider.
     */
    public void setNormalItem() {
        divider.setVisibility(View.VISIBLE);
    }
}
