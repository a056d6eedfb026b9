/*
 * Shows recommended keyword labels in a RecyclerView and passes the name of a tapped keyword to a
 * KeyWordClickListener. setKeywords stores the caller's list and refreshes. The listener is read
 * during binding, so it has to be set before rows are bound for those rows to become clickable.
 */
package com.pelmevex.app56599.activity.Chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.chat.RecommendListEntity;

import java.util.List;

public class RecommendKeysAdapter extends RecyclerView.Adapter<RecommendKeysAdapter.KeyWordViewHolder> {
    public Context context;
    public KeyWordClickListener clickListener;
    public List<RecommendListEntity.KeyWordEntity> keywords;

    public RecommendKeysAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Before setKeywords is called, or after it is given null, the list shows no rows.
        return keywords == null ? 0 : keywords.size();
    }

    @NonNull
    @Override
    public KeyWordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeyWordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_key, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KeyWordViewHolder holder, int position) {
        String name = keywords.get(position).getName();
        // An empty name clears the reused holder's text and click listener.
        if (!TextUtils.isEmpty(name)) {
            holder.keywordView.setText(name);
            // With no listener set, a recycled holder keeps whatever click listener it was given
            // at an earlier bind.
            if (clickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the name captured at bind time, not a fresh lookup at the tapped
                        // position.
                        clickListener.onKeyWordClick(name);
                    }
                });
            }
        } else {
            holder.keywordView.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    public void setKeywords(List<RecommendListEntity.KeyWordEntity> entities) {
        // The list is stored by reference and not copied, so later caller edits appear only after
        // another refresh.
        this.keywords = entities;
        notifyDataSetChanged();
    }

    public void setClickListener(KeyWordClickListener listener) {
        this.clickListener = listener;
    }

    public class KeyWordViewHolder extends BaseView {
        public TextView keywordView;

        public KeyWordViewHolder(View itemView) {
            super(itemView);
            // getView comes from BaseView and looks up the label inside the inflated item layout.
            keywordView = getView(R.id.tv_key_word);
        }
    }

    public interface KeyWordClickListener {
        void onKeyWordClick(String keyword);
    }
}
