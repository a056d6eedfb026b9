package com.pelmevex.app56599.activity.infoflowmodule.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a module row: the row (convertView, also contentView) and its views looked up by id once. */
public class BaseView extends RecyclerView.ViewHolder {

    public View convertView;
    public View contentView;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseView(View itemView) {
        super(itemView);
        convertView = itemView;
        contentView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public BaseView setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }
}
