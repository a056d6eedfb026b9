package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** The recommended boards of the board recommend module, one label each. */
public class SectionRecommendAdapter extends ModuleItemsAdapter<ModuleItemBaseData.Item> {

    public SectionRecommendAdapter(Context context) {
        super(context);
    }
}
