/*
 * Shows a fixed four-row board detail: the board, its masters, its active users and a footer. Each
 * setter replaces one part and redraws everything. clear empties every part, leaving row 0 blank
 * and rows 1 and 2 with only their labels. The master and active-user lists are the caller's
 * objects and are changed in place.
 */
package com.pelmevex.app56599.activity.Forum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.entity.forum.ForumResultEntity.ForumThreadEntity;

import java.util.List;

/**
 * Board detail rows: the board (name, followers, threads, description), "版主" with the masters'
 * names, "活跃用户" with the active users' names, then a footer (state 3 = failed).
 */
public class ForumDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Both lists are the caller's. The setters clear and refill them, so the caller sees the
     * change.
     */
    private final List<ForumThreadEntity.ActiveuserEntity> activeUsers;
    private final List<ForumThreadEntity.MasterEntity> masters;
    private ForumThreadEntity.ForumEntity forum;
    /**
     * Starts at 2, so the footer stays blank until it is set to 3.
     */
    private int footerState = 2;

    public ForumDetailAdapter(Context context, List<ForumThreadEntity.ActiveuserEntity> activeUsers,
                              List<ForumThreadEntity.MasterEntity> masters, ForumThreadEntity.ForumEntity forum) {
        this.context = context;
        this.activeUsers = activeUsers;
        this.masters = masters;
        this.forum = forum;
    }

    public void clear() {
        forum = null;
        masters.clear();
        activeUsers.clear();
        notifyDataSetChanged();
    }

    public void setForum(ForumThreadEntity.ForumEntity forum) {
        this.forum = forum;
        notifyDataSetChanged();
    }

    public void setMasters(List<ForumThreadEntity.MasterEntity> list) {
        masters.clear();
        // A null list leaves the masters empty instead of failing; setActiveUsers does the same.
        if (list != null) masters.addAll(list);
        notifyDataSetChanged();
    }

    public void setActiveUsers(List<ForumThreadEntity.ActiveuserEntity> list) {
        activeUsers.clear();
        if (list != null) activeUsers.addAll(list);
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        footerState = state;
        notifyDataSetChanged();
    }

    /** The text of row position (board, masters, active users, footer). */
    private String rowText(int position) {
        // Position alone picks the part. Since getItemCount is fixed at 4, positions run 0 to 3
        // whatever the lists hold.
        switch (position) {
            case 0:
                // A null board gives a blank row. Otherwise there are three lines, e.g. "Name",
                // then "关注 10  帖子 200", then the description.
                return forum == null ? "" : forum.getName() + "\n关注 " + forum.getFavors() + "  帖子 " + forum.getThreads() + "\n" + forum.getDescription();
            case 1: {
                StringBuilder names = new StringBuilder("版主：");
                for (ForumThreadEntity.MasterEntity m : masters) names.append(m.getUsername()).append(' ');
                // trim drops the trailing space: masters a and b give "版主：a b", and no masters
                // leave just the label.
                return names.toString().trim();
            }
            case 2: {
                StringBuilder names = new StringBuilder("活跃用户：");
                for (ForumThreadEntity.ActiveuserEntity u : activeUsers) names.append(u.getUsername()).append(' ');
                return names.toString().trim();
            }
            default:
                // Any footer state other than 3 shows an empty row.
                return footerState == 3 ? "加载失败" : "";
        }
    }

    @Override
    public int getItemCount() {
        // Always four rows, even with no board, so the labels show before any data arrives.
        return 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setPadding(24, 24, 24, 24);
        text.setEllipsize(TextUtils.TruncateAt.END);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rowText(position));
    }
}
