/*
 * A BaseQfDelegateAdapter whose onModuleAdded hook is empty, so its rows are exactly the modules
 * the base class builds from each item.
 */
package com.pelmevex.app56599.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

/** A plain module feed: each item becomes the module its type builds, with nothing added. */
public class InfoFlowDelegateAdapter extends BaseQfDelegateAdapter {

    public InfoFlowDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager layoutManager) {
        super(context, recycledViewPool, layoutManager);
    }

    /**
     * Left empty on purpose: nothing is inserted beside the modules the base class builds.
     */
    @Override
    public void onModuleAdded(List<QfModuleAdapter> moduleList, ModuleItemEntity item) {
    }
}
