/*
 * A big picture banner row that creates a plain holder and supplies the module title and its
 * description link to ModuleRowAdapter.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowBigPicBannerEntity;

/** Big picture banner module (type 2103): its title bar; a tap opens the description link. */
public class InfoFlowBigPicBannerAdapter extends ModuleRowAdapter<InfoFlowBigPicBannerEntity, BaseView> {

    public InfoFlowBigPicBannerAdapter(Context context, InfoFlowBigPicBannerEntity entity) {
        // The context, the entity and 2103 are all that reach the superclass.
        super(context, entity, 2103);
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseView(inflate(parent));
    }

    @Override
    public String getTitle() {
        // The module title is the row text.
        return entity.title;
    }

    @Override
    public String getDirect() {
        // The row's link is desc_direct rather than a field of a single item.
        return entity.desc_direct;
    }
}
