/*
 * Shows a list of InfoFlowPaiEntity rows in a RecyclerView, followed by one footer row that always
 * sits last. Each item row is bound through InfoFlowPaiViewHolder.bind with a listener that edits
 * the shared entities list in place and notifies the adapter. The footer's views are chosen by
 * footerState, and tapping its retry text sends message 1 to handler. All collaborators are public
 * fields with no constructor here, so context, inflater, entities and handler must be assigned
 * before RecyclerView first asks for a count or binds a row.
 */
package com.pelmevex.app56599.fragment.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.InfoFlowPaiViewHolder;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPaiEntity;

import app.shared.lib.event.UserFilterHelper;
import app.shared.lib.module.pai.PaiItemActions;

import java.util.List;

public class Pai_Tag_NewFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<InfoFlowPaiEntity> entities;
    /**
     * Receives an empty message with what = 1 each time the footer's retry text is tapped.
     */
    public Handler handler;
    /**
     * Read only when the footer row is bound, so a new value shows only after that row is rebound.
     * Values other than 1 to 4 leave the four footer views as they were last set.
     */
    public int footerState;
    public FragmentManager fragmentManager;

    /**
     * Handed unchanged to every item bind, so all item holders share this one selection map.
     */
    public SparseBooleanArray selectionState;



    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still yields a count of 1 that holds
        // only the footer.
        return entities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 3 entities the count is 4, so position 3
        // gives type 1 and positions 0 to 2 give type 0.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The white background is reapplied on every footer bind.
            footerViewHolder.footerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color
                    .white));
            // 1: loading, 3: load failed, 2: no more data, 4: load more
            switch (footerState) {
                case 1:
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    break;
                case 3:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.VISIBLE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    break;
                case 2:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    break;
                case 4:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.VISIBLE);
                    break;
            }
            // A new listener is attached on each bind. It sends the message whatever the state,
            // though the retry text is visible only in state 3.
            footerViewHolder.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handler.sendEmptyMessage(1);
                }
            });
        } else if (holder instanceof InfoFlowPaiViewHolder) {

            InfoFlowPaiViewHolder infoFlowPaiViewHolder = (InfoFlowPaiViewHolder) holder;

            // Position is used directly as the list index. This holds because the footer comes
            // after every entity, so item positions run from 0 to size - 1.
            infoFlowPaiViewHolder.bind(context, entities.get(position), position, fragmentManager,
                    Pai_Tag_NewFragmentAdapter.this, new PaiItemActions.OnItemActionListener() {
                @Override
                public void onItemRemoved(int id) {
                    // Removes only the first entry whose id matches, then stops, and notifies that
                    // single position so the other rows can animate into place.
                    for (int i = 0; i < entities.size(); i++) {
                        if (entities.get(i).getId() == id) {
                            entities.remove(i);
                            notifyItemRemoved(i);
                            break;
                        }
                    }
                }

                @Override
                public void onUserRemoved(int userId) {
                    // Walks backwards so that removing index i does not shift entries still to be
                    // checked. For example, matches at 1 and 2 are both removed, 2 first and then
                    // 1.
                    for (int i = entities.size() - 1; i >= 0; i--) {
                        if (entities.get(i).getUser_id() == userId) {
                            entities.remove(i);
                        }
                    }
                    // A full refresh is used because any number of scattered positions may have
                    // been removed. The user id is then passed on as a string.
                    notifyDataSetChanged();
                    UserFilterHelper.onUserRemoved(userId + "");
                }
            }, selectionState, null);

            // A recycled holder may have been styled either way before, so both branches are
            // needed to reset the look for this position.
            if (position == 0) {
                infoFlowPaiViewHolder.setFirstItem();
            } else {
                infoFlowPaiViewHolder.setNormalItem();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        // Type 0 is an item. Every other type, which getItemViewType sets only to 1, gets the
        // footer layout.
        if (type == 0) {
            View view = inflater.inflate(R.layout.item_info_flow_pai, viewGroup, false);
            return new InfoFlowPaiViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_footer, viewGroup, false);
            return new FooterViewHolder(view);
        }
    }

    /**
     * Caches the footer views from item_footer once per holder, so that binding only toggles their
     * visibility.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public TextView noMoreText;
        public TextView retryText;
        public ProgressBar progressBar;
        public LinearLayout footerLayout;
        public TextView loadMoreText;

        public FooterViewHolder(View view) {
            super(view);
            noMoreText = (TextView) view.findViewById(R.id.tv_footer_nomore);
            retryText = (TextView) view.findViewById(R.id.tv_footer_again);
            progressBar = (ProgressBar) view.findViewById(R.id.pro_footer);
            footerLayout = (LinearLayout) view.findViewById(R.id.ll_footer);
            loadMoreText = (TextView) view.findViewById(R.id.tv_footer_loadmore);
        }
    }

}
