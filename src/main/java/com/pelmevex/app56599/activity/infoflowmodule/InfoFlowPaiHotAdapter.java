/*
 * A hot pai module row that creates a plain BaseView holder and leaves all binding to
 * ModuleRowAdapter.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPaiHotEntity;

/** Hot pai module (type 213): the hot posts in a row. */
public class InfoFlowPaiHotAdapter extends ModuleRowAdapter<InfoFlowPaiHotEntity, BaseView> {

    public InfoFlowPaiHotAdapter(Context context, InfoFlowPaiHotEntity entity, RecyclerView.RecycledViewPool pool) {
        // The superclass gets the context, the entity and 213; the pool argument is not forwarded.
        super(context, entity, 213);
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the view built by inflate for the given parent.
        return new BaseView(inflate(parent));
    }
}
