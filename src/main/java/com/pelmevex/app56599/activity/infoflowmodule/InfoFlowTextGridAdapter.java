/*
 * A text grid module row that creates a plain holder and leaves binding to ModuleRowAdapter.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowTextGridEntity;

/** Text grid module (type 2106): the text links in a row. */
public class InfoFlowTextGridAdapter extends ModuleRowAdapter<InfoFlowTextGridEntity, BaseView> {

    public InfoFlowTextGridAdapter(Context context, InfoFlowTextGridEntity entity) {
        // The superclass gets the context, the entity and 2106.
        super(context, entity, 2106);
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        // A plain BaseView wraps the view built by inflate.
        return new BaseView(inflate(parent));
    }
}
