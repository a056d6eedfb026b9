/*
 * Delegate adapter whose constructor passes null for all three base-class arguments, and whose
 * module-added hook leaves the given adapter list unchanged.
 */
package com.pelmevex.app56599.fragment.adapter;

import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

public class Pai_Tag_NewFragmentDelegateAdapter extends BaseQfDelegateAdapter {


    @Override
    public void onModuleAdded(List<QfModuleAdapter> qfModuleAdapters, ModuleItemEntity
            moduleItemEntity) {

    }

    protected Pai_Tag_NewFragmentDelegateAdapter() {
        super(null, null, null);
    }
}
