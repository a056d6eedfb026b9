package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** The cards of the small picture card module, one label each, in the module's style (the labels have one). */
public class SmallPicCardAdapter extends ModuleItemsAdapter<ModuleItemBaseData.Item> {

    public SmallPicCardAdapter(Context context) {
        super(context);
    }

    public void setData(java.util.List<ModuleItemBaseData.Item> items, int style, int position) {
        setData(items, position);
    }
}
