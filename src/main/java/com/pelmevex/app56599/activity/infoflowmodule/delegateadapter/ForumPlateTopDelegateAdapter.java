/*
 * Builds board header modules through BaseQfDelegateAdapter and keeps its own list of every head
 * item handed in. addData records the items, then calls appendItems. cleanData clears the record
 * and then calls resetModules. onModuleAdded adds nothing.
 */
package com.pelmevex.app56599.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.ArrayList;
import java.util.List;

/** Header modules of a forum plate page: each head item of the board becomes its module rows. */
public class ForumPlateTopDelegateAdapter extends BaseQfDelegateAdapter {
    /**
     * Mirrors, in order, every list passed to addData, including duplicates. getItems returns this
     * live list.
     */
    private final List<ModuleItemEntity> items = new ArrayList<>();

    public ForumPlateTopDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    @Override
    public void onModuleAdded(List<QfModuleAdapter> moduleList, ModuleItemEntity item) {
    }

    public void addData(List<ModuleItemEntity> list) {
        items.addAll(list);
        // The items are recorded before they are appended, so getItems already includes them while
        // appendItems runs.
        appendItems(list);
    }

    public void cleanData() {
        items.clear();
        resetModules();
    }

    public List<ModuleItemEntity> getItems() {
        return items;
    }
}
