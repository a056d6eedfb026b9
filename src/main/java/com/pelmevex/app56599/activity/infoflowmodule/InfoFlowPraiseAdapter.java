/*
 * A praise module row that creates a plain holder and leaves binding to ModuleRowAdapter.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPraiseEntity;

/** Praise module (type 141): the praised items in a row. */
public class InfoFlowPraiseAdapter extends ModuleRowAdapter<InfoFlowPraiseEntity, BaseView> {

    public InfoFlowPraiseAdapter(Context context, InfoFlowPraiseEntity entity) {
        // The superclass gets the context, the entity and 141.
        super(context, entity, 141);
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        // A plain BaseView wraps the view built by inflate.
        return new BaseView(inflate(parent));
    }
}
