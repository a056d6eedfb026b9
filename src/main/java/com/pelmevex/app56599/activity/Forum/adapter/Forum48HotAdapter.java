/*
 * Shows a ranked list shared with the screen and one extra footer row for the loading state.
 * getItemCount is the item count plus one, so the last position is always the footer, even with no
 * items. A failed footer first switches back to loading, then retries by sending TRYAGAIN to the
 * handler the screen passed in.
 */
package com.pelmevex.app56599.activity.Forum.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.Forum.Forum_48HotActivity;
import com.pelmevex.app56599.entity.forum.Forum_48HotActivityEntity;
import com.pelmevex.app56599.util.IntentHelper;

import java.util.List;

/**
 * Rows of the 48-hour ranking ("rank. subject", author and clicks; a tap opens the thread) plus a
 * footer row: state 1 loading, 2 all loaded, 3 failed (a tap sends TRYAGAIN to the screen's handler).
 */
public class Forum48HotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final Context context;
    /**
     * This is the caller's own list, so clearData and addData change it for the caller too.
     */
    private final List<Forum_48HotActivityEntity.DataEntity> data;
    private final Handler handler;
    /**
     * Starts at 1, so a fresh list shows the loading footer.
     */
    private int footerState = 1;

    public Forum48HotAdapter(Context context, List<Forum_48HotActivityEntity.DataEntity> data, Handler handler) {
        this.context = context;
        this.data = data;
        this.handler = handler;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(List<Forum_48HotActivityEntity.DataEntity> items, int position) {
        // Clamps the position to the end: adding at 50 into a 20-item list inserts at 20. A
        // negative position still throws.
        data.addAll(Math.min(position, data.size()), items);
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        footerState = state;
        // The footer sits at data.size(), the last position.
        notifyItemChanged(getItemCount() - 1);
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are rows and position 3 is the footer.
        return position == data.size() ? TYPE_FOOTER : TYPE_ITEM;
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
        if (getItemViewType(position) == TYPE_FOOTER) {
            text.setText(footerState == 1 ? "正在加载..." : footerState == 2 ? "已经全部加载完毕" : "加载失败，点击重试");
            // Only a failed footer is clickable. Other states set the listener to null, so a
            // rebound footer can't retry.
            text.setOnClickListener(footerState == 3 ? v -> {
                // Switching to loading first rebinds the footer without a listener, so a second
                // tap can't send another retry.
                setFooterState(1);
                handler.sendEmptyMessage(Forum_48HotActivity.TRYAGAIN);
            } : null);
            return;
        }
        Forum_48HotActivityEntity.DataEntity item = data.get(position);
        // Rank is position + 1: position 0 reads "1. subject".
        text.setText((position + 1) + ". " + item.getSubject() + "\n" + item.getAuthor() + "  " + item.getHits() + "次点击");
        // The numeric tid is turned into a string before building the post intent.
        text.setOnClickListener(v -> context.startActivity(IntentHelper.createSystemPostIntent("" + item.getTid(), null, null)));
    }
}
