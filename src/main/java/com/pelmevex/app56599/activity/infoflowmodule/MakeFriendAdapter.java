package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowMakeFriendEntity;

/** The users of the make-friends module, one label (name, age) each; a tap opens the user's link. */
public class MakeFriendAdapter extends ModuleItemsAdapter<InfoFlowMakeFriendEntity.ItemsBean> {

    public MakeFriendAdapter(Context context) {
        super(context);
    }

    @Override
    public String getTitle(InfoFlowMakeFriendEntity.ItemsBean item) {
        return item.getUser_name() + " " + item.getAge();
    }

    @Override
    public String getDirect(InfoFlowMakeFriendEntity.ItemsBean item) {
        return item.getDirect();
    }
}
