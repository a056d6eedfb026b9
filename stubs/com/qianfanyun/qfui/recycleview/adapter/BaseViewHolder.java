// Stand-in for the maker's UI library: a list row holder that finds its views by id.
package com.qianfanyun.qfui.recycleview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public View convertView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        convertView = itemView;
    }

    public <T extends View> T getView(int id) {
        return convertView.findViewById(id);
    }
}
