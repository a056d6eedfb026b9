/*
 * Shows the caller's like list plus one trailing footer row, so the count is always the list size
 * plus one. Every row is a plain padded TextView. The screen sets the footer state through
 * setFooterState, and a tap on a failed footer starts a new load by sending 1103 to the screen's
 * handler.
 */
package com.pelmevex.app56599.activity.My.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.entity.my.MyLikeEntity;

import java.util.List;

/**
 * The users of a like list (a tap opens the user's home page) plus a footer row: 1103 loading, 1104
 * more to load, 1105 all loaded, 1106 failed (a tap sends 1103 to the screen's handler, which loads
 * again). An empty list shows only the footer, of view type 1203.
 */
public class LikeStrangerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    /**
     * Both extra types are bound through the same footer branch in onBindViewHolder.
     */
    private static final int TYPE_EMPTY = 1203;
    private static final int TYPE_FOOTER = 1204;

    private final Context context;
    private final List<MyLikeEntity.MyLikeData> data;
    private final Handler handler;
    /**
     * Starts at 1104, which shows empty footer text.
     */
    private int footerState = 1104;

    public LikeStrangerAdapter(Context context, List<MyLikeEntity.MyLikeData> data, Handler handler) {
        this.context = context;
        this.data = data;
        this.handler = handler;
    }

    public void setFooterState(int state) {
        footerState = state;
        // The footer is always at the last position, so only that row is redrawn.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 users, positions 0 to 2 are users and position 3 is the footer. With none,
        // position 0 is TYPE_EMPTY.
        return position < data.size() ? TYPE_ITEM : data.isEmpty() ? TYPE_EMPTY : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        if (getItemViewType(position) == TYPE_ITEM) {
            text.setText(data.get(position).getUsername());
            int uid = data.get(position).getUser_id();
            // The uid goes to the home page as a string extra.
            text.setOnClickListener(v -> context.startActivity(new Intent(context, PersonHomeActivity.class).putExtra("uid", "" + uid)));
            return;
        }
        // Text for 1103, 1105 and 1106; 1104 and any other state show nothing.
        text.setText(footerState == 1103 ? "正在加载..." : footerState == 1105 ? "已经全部加载完毕" : footerState == 1106 ? "加载失败，点击重试" : "");
        // Only the failed state is clickable, and every other state clears the listener.
        text.setOnClickListener(footerState == 1106 ? v -> {
            // Switching to 1103 first redraws the footer without a listener, so a second tap
            // cannot send another load request.
            setFooterState(1103);
            handler.sendEmptyMessage(1103);
        } : null);
    }
}
