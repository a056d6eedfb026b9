package com.pelmevex.app56599.activity.infoflowmodule.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;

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

    /** Told that the close mark of a post row was tapped. */
    public interface ItemClickListener {
        void onItemClick(View view);
    }

    /** Binds a post row (R.id.tv_title, R.id.tv_close): its title, grey once read; the close mark tells listener. */
    public void bindInfoFlow(Context context, boolean hasRead, InfoFlowListEntity entity, ItemClickListener listener) {
        TextView title = getView(R.id.tv_title);
        title.setText(entity.getTitle());
        title.setTextColor(hasRead ? Color.GRAY : Color.BLACK);
        getView(R.id.tv_close).setOnClickListener(listener::onItemClick);
    }
}
