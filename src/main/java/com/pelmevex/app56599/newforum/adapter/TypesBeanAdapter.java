/*
 * Shows the board's post types as text chips, colouring the selected one blue and the rest dark
 * grey. Tapping a chip makes it the sole selected type, redraws the list and passes its type id to
 * the callback. The selection lives in the `TypesBean` objects themselves, so the caller's list
 * reflects it.
 */
package com.pelmevex.app56599.newforum.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

import callback.MapAddressCallback;

/** The board's post types as chips; a tap selects one (only one) and hands its type id on. */
public class TypesBeanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<TypesBean> types;
    private final MapAddressCallback<Integer> callback;

    public TypesBeanAdapter(List<TypesBean> types, MapAddressCallback<Integer> callback) {
        this.types = types;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        chip.setPadding(24, 12, 24, 12);
        return new RecyclerView.ViewHolder(chip) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView chip = (TextView) holder.itemView;
        TypesBean type = types.get(position);
        chip.setText(type.getTypename());
        // The colour comes from each bean's own flag, so a list arriving with several flags set
        // shows several chips as selected until the first tap.
        chip.setTextColor(type.isSelect() ? Color.rgb(0x4B, 0x8D, 0xFF) : Color.DKGRAY);
        chip.setOnClickListener(v -> {
            // Every bean's flag is reset by identity, leaving only the tapped one set, before the
            // list is redrawn.
            for (TypesBean t : types) t.setSelect(t == type);
            notifyDataSetChanged();
            // The callback fires on every tap, including a tap on a type that was already
            // selected.
            callback.getData(type.getTypeid());
        });
    }
}
