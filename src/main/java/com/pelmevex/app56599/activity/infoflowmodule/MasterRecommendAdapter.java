package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** The recommended users of the master module, one label each. */
public class MasterRecommendAdapter extends ModuleItemsAdapter<ModuleItemBaseData.Item> {

    public MasterRecommendAdapter(Context context) {
        super(context);
    }
}
