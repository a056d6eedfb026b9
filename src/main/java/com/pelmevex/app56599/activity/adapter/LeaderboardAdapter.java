/*
 * Shows rewarders' avatars as 28 dp squares. An entry whose user_id is null becomes a text cell
 * carrying the total reward count. setData replaces users and total together. getItemViewType
 * gives type 1 to a null-id entry and 0 otherwise; onCreateViewHolder builds a TextView or an
 * ImageView from that type; onBindViewHolder branches on which kind of view it received. Tapping
 * the text cell runs the callback from setOnMoreClickListener, if one was set.
 */
package com.pelmevex.app56599.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.entity.live.userBean;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import imageloader.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row of rewarders' avatars. An entry without a user id is the "more" cell, which shows the
 * total count and opens the full ranking.
 */
public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<userBean> users = new ArrayList<>();
    /**
     * The number shown in the text cell; it comes from setData, not from the size of users.
     */
    private int total;
    /**
     * Callback for the text cell, held as a Kotlin Function0. It is null until set, and a tap
     * before then does nothing.
     */
    private Function0<Unit> onMoreClick;

    /** extras and small are options of other rows (a live room's ranking). */
    public LeaderboardAdapter(Context context, HashMap<String, Object> extras, boolean small) {
        this.context = context;
    }

    public void setData(List<userBean> list, int total) {
        users.clear();
        users.addAll(list);
        this.total = total;
        notifyDataSetChanged();
    }

    public void setOnMoreClickListener(Function0<Unit> onMoreClick) {
        this.onMoreClick = onMoreClick;
    }

    @Override
    public int getItemViewType(int position) {
        // A null user_id marks the text cell (type 1); any set id is an avatar (type 0).
        return users.get(position).user_id == null ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = DensityUtil.dp2px(context, 28);
        View view = viewType == 1 ? new TextView(context) : new ImageView(context);
        // The text cell is wrap-content wide and 28 dp high; an avatar is 28 dp on both sides.
        view.setLayoutParams(new RecyclerView.LayoutParams(viewType == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size, size));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView instanceof TextView) {
            ((TextView) holder.itemView).setText(total + "人打赏");
            holder.itemView.setOnClickListener(v -> {
                if (onMoreClick != null) onMoreClick.invoke();
            });
        } else {
            ImageLoader.INSTANCE.loadImage((ImageView) holder.itemView, users.get(position).avatar);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
