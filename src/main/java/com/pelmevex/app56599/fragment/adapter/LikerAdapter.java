/*
 * Adapts a list of liker entries into plain text rows, one username per row, using a bare TextView
 * for every holder and no click handling.
 */
package com.pelmevex.app56599.fragment.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.my.MakeFriendsData;

import java.util.List;

/** The users who liked a dating profile, one name per row. */
public class LikerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held as given, so rows follow whatever the list holds when the adapter is notified.
     */
    private final List<MakeFriendsData.Liker> likers;

    public LikerAdapter(Context context, List<MakeFriendsData.Liker> likers) {
        this.context = context;
        this.likers = likers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A bare TextView with no layout params of its own, so the layout manager's defaults
        // apply.
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(likers.get(position).getUsername());
    }

    @Override
    public int getItemCount() {
        return likers.size();
    }
}
