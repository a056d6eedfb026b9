/*
 * Shows the post being edited as an optional header view followed by one EditText per entry of
 * `items`. `positionOf` converts block indexes to list positions, and `PostItemTouchCallback`
 * relies on it too. Typing writes straight into the bound block's `content`, and the insert
 * helpers add text to the last text block, then redraw everything. `items` is the caller's list,
 * shared with the drag callback, so reordering it there moves what this adapter shows.
 */
package com.pelmevex.app56599.newforum.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

import java.util.List;

import config.ConfigManager;

/**
 * The post editor's list: the header (title, types), then one text box per block; what is typed
 * goes into the block's content. Emojis, @ users and topics are added to the last text block.
 */
public class ForumPublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * `TYPE_TEXT` is both the view type for every non-header row and the item type `append` looks
     * for.
     */
    private static final int TYPE_HEADER = 1, TYPE_TEXT = 7;
    private final List<ForumItemEntity> items;
    private View header;

    public ForumPublishAdapter(List<ForumItemEntity> items, RecyclerView recyclerView) {
        this.items = items;
    }

    public void addHeaderView(View header) {
        this.header = header;
        notifyDataSetChanged();
    }

    public void addEmojicon(Emojicon emojicon) {
        append(emojicon.getEmojiStr());
    }

    public void addAtPerson(ContactsDetailEntity contact) {
        ConfigManager.atUsers.add(contact.getNickname());
        ConfigManager.atUserIds.add(contact.getUid());
        append("@" + contact.getNickname() + " ");
    }

    public void addTopic(InfoFlowTopicEntity topic) {
        append("#" + topic.getName() + "# ");
    }

    private void append(String text) {
        // The search runs from the end, so the text goes to the last text block; with no text
        // block nothing is appended.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getItemType() == TYPE_TEXT) {
                items.get(i).content += text;
                // `contentWithOutHtml` is kept equal to `content` after every change, here and in
                // `afterTextChanged`.
                items.get(i).contentWithOutHtml = items.get(i).content;
                notifyDataSetChanged();
                return;
            }
        }
    }

    /** The list position of block i. */
    public int positionOf(int i) {
        // The header takes position 0, so with a header block 0 sits at position 1 and three
        // blocks give a count of 4.
        return header == null ? i : i + 1;
    }

    @Override
    public int getItemCount() {
        return positionOf(items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Every position other than the header is drawn as a text box, whatever the block's own
        // item type.
        return header != null && position == 0 ? TYPE_HEADER : TYPE_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The same header view backs this holder; there is only one header position, so one
            // holder uses it.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return new TextHolder(new EditText(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextHolder) {
            TextHolder text = (TextHolder) holder;
            // The link is cleared first so that the `setText` call, which fires
            // `afterTextChanged`, does not write the new text into the block this recycled holder
            // showed before.
            text.item = null;
            // `position - positionOf(0)` is the block index; with a header, position 3 maps to
            // block 2.
            text.edit.setText(items.get(position - positionOf(0)).content);
            text.item = items.get(position - positionOf(0));
        }
    }

    static class TextHolder extends RecyclerView.ViewHolder implements TextWatcher {
        final EditText edit;
        ForumItemEntity item;

        TextHolder(EditText edit) {
            super(edit);
            this.edit = edit;
            edit.setHint("请输入内容");
            edit.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // While `item` is null (during binding) edits are not stored anywhere.
            if (item != null) {
                item.content = s.toString();
                item.contentWithOutHtml = item.content;
            }
        }
    }
}
