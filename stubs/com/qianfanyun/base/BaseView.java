// Stand-in for the maker's base library: BaseView, a list row holder that finds its views by id.
package com.qianfanyun.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseView extends RecyclerView.ViewHolder {

    public BaseView(View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }

    public BaseView setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }
}
