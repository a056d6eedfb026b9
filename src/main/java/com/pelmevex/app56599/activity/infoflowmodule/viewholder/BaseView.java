package com.pelmevex.app56599.activity.infoflowmodule.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;

/**
 * Holder of an info-flow module row: the library's row holder, with the row also named
 * convertView and contentView as the module adapters use it, and the post-row binding.
 */
public class BaseView extends com.qianfanyun.base.BaseView {

    public View convertView;
    public View contentView;

    public BaseView(View itemView) {
        super(itemView);
        convertView = itemView;
        contentView = itemView;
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
