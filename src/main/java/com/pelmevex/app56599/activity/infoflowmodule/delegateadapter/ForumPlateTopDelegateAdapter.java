package com.pelmevex.app56599.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.ArrayList;
import java.util.List;

/** Header modules of a forum plate page. */
public class ForumPlateTopDelegateAdapter extends BaseQfDelegateAdapter {
    private final List<ModuleItemEntity> items = new ArrayList<>();

    public ForumPlateTopDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    public void addData(List<ModuleItemEntity> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void cleanData() {
        items.clear();
        getAdapters().clear();
        clear();
    }

    public List<ModuleItemEntity> getItems() {
        return items;
    }
}
