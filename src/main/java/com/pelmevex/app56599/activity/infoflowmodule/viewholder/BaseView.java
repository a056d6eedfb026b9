package com.pelmevex.app56599.activity.infoflowmodule.viewholder;

import android.view.View;

/**
 * Holder of an info-flow module row: the library's row holder, with the row also named
 * convertView and contentView as the module adapters use it.
 */
public class BaseView extends com.qianfanyun.base.BaseView {

    public View convertView;
    public View contentView;

    public BaseView(View itemView) {
        super(itemView);
        convertView = itemView;
        contentView = itemView;
    }
}
