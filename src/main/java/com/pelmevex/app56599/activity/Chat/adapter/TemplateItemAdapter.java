/*
 * Feeds a RecyclerView one plain TextView per template setting, showing each as "key：value". The
 * adapter keeps its own list, and setData replaces that whole list and redraws every row.
 */
package com.pelmevex.app56599.activity.Chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The "name: value" lines of a service account's template message.
 */
public class TemplateItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * This list is owned by the adapter. setData copies the caller's items into it, so later
     * changes to the caller's list don't show until setData is called again.
     */
    private final List<ServicePushTemplateEntity.Setting> data = new ArrayList<>();

    public TemplateItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears before adding, so calling it twice with the same list doesn't duplicate rows. A null
     * list throws at addAll after the old rows are already gone.
     */
    public void setData(List<ServicePushTemplateEntity.Setting> settings) {
        data.clear();
        data.addAll(settings);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is the same bare TextView, so viewType is ignored.
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The separator is a full-width colon: key "Order" with value "12" shows as "Order：12".
        ServicePushTemplateEntity.Setting setting = data.get(position);
        ((TextView) holder.itemView).setText(setting.getKey() + "：" + setting.getValue());
    }
}
