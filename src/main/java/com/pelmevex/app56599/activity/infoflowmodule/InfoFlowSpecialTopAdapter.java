package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.ViewGroup;

import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

/** Head row of a special (type 115): its title; a tap opens the special. Its modules follow it. */
public class InfoFlowSpecialTopAdapter extends ModuleRowAdapter<InfoFlowSpecialEntity, BaseViewHolder> {

    public InfoFlowSpecialTopAdapter(Context context, InfoFlowSpecialEntity entity) {
        super(context, entity, 1007);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflate(parent));
    }

    @Override
    public String getTitle() {
        return entity.getTitle();
    }

    @Override
    public String getDirect() {
        return entity.getDirect();
    }
}
