/*
 * Holds the views of a keyword reply row, bound through RowKeywordReplyBinding, and wires the
 * row's nested RecyclerView to a KeywordList adapter. Callers fill the list with setData and
 * register an OnKeywordClickListener; each bound keyword TextView then reports its name through
 * that listener when tapped.
 */
package com.pelmevex.app56599.activity.Chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.databinding.RowKeywordReplyBinding;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A service account's keyword reply row (row_keyword_reply): the keywords it offers, each tappable.
 */
public class KeywordReceivedViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeText;
    public final ImageView avatarView;
    public final TextView nameText;
    public final KeywordList keywordReply;

    public KeywordReceivedViewHolder(View itemView) {
        super(itemView);
        RowKeywordReplyBinding binding = RowKeywordReplyBinding.bind(itemView);
        timeText = binding.timestampText;
        avatarView = binding.userHeadImage;
        nameText = binding.receiveNameText;
        // The adapter attaches itself to the nested list in its constructor, so it is live as soon
        // as the holder exists.
        keywordReply = new KeywordList(binding.keywordList);
    }

    public interface OnKeywordClickListener {
        void onKeywordClick(String keyword);
    }

    /** The keyword list of the row. */
    public static class KeywordList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter's own list: setData replaces its contents instead of keeping the caller's
         * list.
         */
        private final List<KeyWordReplyEntity> data = new ArrayList<>();
        private OnKeywordClickListener listener;

        KeywordList(RecyclerView list) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setAdapter(this);
        }

        public void setData(List<KeyWordReplyEntity> entities) {
            data.clear();
            data.addAll(entities);
            // Rebinds every row, since the whole list may have changed.
            notifyDataSetChanged();
        }

        public void setOnKeywordClickListener(OnKeywordClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain TextViews built in code; the padding is in pixels, not dp.
            TextView view = new TextView(parent.getContext());
            view.setPadding(16, 12, 16, 12);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String keyword = data.get(position).getName();
            ((TextView) holder.itemView).setText(keyword);
            // The keyword is captured at bind time and the listener is read on click, so a
            // listener set after binding still receives taps.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onKeywordClick(keyword);
                }
            });
        }
    }
}
