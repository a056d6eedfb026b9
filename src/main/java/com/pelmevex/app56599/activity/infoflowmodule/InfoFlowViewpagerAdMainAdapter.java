/*
 * A main pager row whose superclass entity is only the item list of the banner entity, while the
 * whole entity is kept here for its title. The pages reach the superclass as a widened copy
 * returned by getItems.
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

/** Paged banner module, main pager (type 101 with type 1, 4 or 5): the pages in a row, each opening its link. */
public class InfoFlowViewpagerAdMainAdapter extends ModuleRowAdapter<List<InfoFlowViewPagerAdEntity.Item>, BaseViewHolder> {
    /**
     * Kept because the superclass holds only the item list, which has no title of its own.
     */
    private final InfoFlowViewPagerAdEntity adEntity;

    public InfoFlowViewpagerAdMainAdapter(Context context, InfoFlowViewPagerAdEntity entity, BaseQfDelegateAdapter delegateAdapter, List<QfModuleAdapter> modules) {
        // getItems is read before the field is set, so a null entity throws here before anything
        // is stored.
        super(context, entity.getItems(), 101);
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
        // leaves the entity's list untouched, and a null item list makes this constructor call
        // throw.
        return new ArrayList<Object>(entity);
    }
}
