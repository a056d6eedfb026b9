/*
 * A grid row for picture mix items that is typed on the generic item container rather than on the
 * mix entity, with all binding left to ModuleRowAdapter.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPictureMixEntity;
import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Picture mix grid module (type 210): the pictures in a row. */
public class InfoFlowPictureMixGridAdapter extends ModuleRowAdapter<ModuleItemBaseData<InfoFlowPictureMixEntity.ItemsBean>, BaseView> {

    public InfoFlowPictureMixGridAdapter(Context context, ModuleItemBaseData<InfoFlowPictureMixEntity.ItemsBean> entity) {
        // The superclass gets the item container and 210.
        super(context, entity, 210);
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        // A plain BaseView wraps the view built by inflate.
        return new BaseView(inflate(parent));
    }
}
