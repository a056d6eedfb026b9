package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** The goods of the goods module, one label each. */
public class GoodsAdapter extends ModuleItemsAdapter<ModuleItemBaseData.Item> {

    public GoodsAdapter(Context context) {
        super(context);
    }
}
