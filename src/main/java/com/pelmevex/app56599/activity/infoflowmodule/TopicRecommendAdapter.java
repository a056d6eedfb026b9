package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** The topics of the topic recommend module, one label each; showLayer tells whether the mask layer shows (the labels have none). */
public class TopicRecommendAdapter extends ModuleItemsAdapter<ModuleItemBaseData.Item> {

    public TopicRecommendAdapter(Context context) {
        super(context);
    }

    public void setData(java.util.List<ModuleItemBaseData.Item> items, boolean showLayer, int position) {
        setData(items, position);
    }
}
