/*
 * A small pager row whose superclass entity is only the item list of the banner entity, with the
 * whole entity kept for its title and the pages returned through getItems as a widened copy.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.ViewGroup;

import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Paged banner module, small pager (type 101 with type 2 or 3): the pages (height px high in the pager) in a row, each opening its link. */
public class InfoFlowViewpagerAdPaiAdapter extends ModuleRowAdapter<List<InfoFlowViewPagerAdEntity.Item>, BaseViewHolder> {
    private final InfoFlowViewPagerAdEntity adEntity;

    public InfoFlowViewpagerAdPaiAdapter(Context context, InfoFlowViewPagerAdEntity entity, int height, BaseQfDelegateAdapter delegateAdapter, List<QfModuleAdapter> modules) {
        // The superclass gets the item list and 1012 rather than 101; height, the delegate adapter
        // and the module list are not forwarded.
        super(context, entity.getItems(), 1012);
        // Kept because the item list handed to the superclass carries no title.
        this.adEntity = entity;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflate(parent));
    }

    @Override
    public String getTitle() {
        // The title comes from the whole entity, not from any page.
        return adEntity.getTitle();
    }

    @Override
    public List<Object> getItems() {
        // Copies the pages into a new List of Object to widen the element type; changing the copy
        // leaves the entity's list untouched, and a null item list makes this call throw.
        return new ArrayList<Object>(entity);
    }
}
