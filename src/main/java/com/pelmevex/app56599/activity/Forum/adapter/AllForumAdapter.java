package com.pelmevex.app56599.activity.Forum.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the all-boards page. Given the child list's adapter: the parent boards of MyApplication's board tree,
 * a tap selects one and the child list shows its boards. Without: the selected parent's boards (name, followed or
 * not), a tap opens the board.
 */
public class AllForumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AllForumAdapter childAdapter;
    private int selected;

    public AllForumAdapter(AllForumAdapter childAdapter) {
        this.childAdapter = childAdapter;
    }

    /** Selects the parent board at position: the child list shows its boards. */
    public void select(int position) {
        selected = position;
        childAdapter.selected = position;
        notifyDataSetChanged();
        childAdapter.notifyDataSetChanged();
    }

    /** The selected parent's boards, read from the tree each time, so a follow kept in it or a reload shows. */
    private List<SubforumEntity> boards() {
        List<ResultAllForumEntity.DataEntity.ForumsEntity> parents = MyApplication.getParentForumsList();
        return selected < parents.size() ? parents.get(selected).getSubforum() : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return childAdapter == null ? boards().size() : MyApplication.getParentForumsList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(24, 32, 24, 32);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (childAdapter != null) {
            row.setText(MyApplication.getParentForumsList().get(position).getName());
            row.setBackgroundColor(position == selected ? Color.LTGRAY : Color.TRANSPARENT);
            row.setOnClickListener(v -> select(holder.getAdapterPosition()));
        } else {
            SubforumEntity board = boards().get(position);
            row.setText(board.getName() + "\n" + (board.getIsfavor() == 1 ? "已关注" : "未关注"));
            row.setOnClickListener(v -> ActionRouter.openForum(v.getContext(), board.getFid(), false));
        }
    }
}
