/*
 * Turns one page of a user's works feed into list modules. addData walks the feed and keeps only
 * type-108 items, wrapping each one in a PersonArticleItemAdapter that is appended to the
 * inherited module list, and then calls update(). Nothing clears that list, so each call adds to
 * the modules already held.
 */
package com.pelmevex.app56599.activity.My.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.PayListEntity;

import java.util.List;

/** The modules of a user's content works page: article cards (type 108). */
public class PersonArticleAdapter extends BaseQfDelegateAdapter {

    public PersonArticleAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    @Override
    public void onModuleAdded(List<QfModuleAdapter> moduleList, ModuleItemEntity item) {
    }

    /** Appends the page's feed modules. */
    public void addData(PayListEntity.DataEntity data) {
        if (data.getFeed() != null) {
            for (ModuleItemEntity item : data.getFeed()) {
                // The item's data is written to JSON and read back as an InfoFlowListEntity, which
                // is the form the item adapter takes. This runs for every item, matched or not.
                String json = JSON.toJSONString(item.getData());
                if (item.getType() == 108) {
                    getModules().add(new PersonArticleItemAdapter(context, JSON.parseObject(json, InfoFlowListEntity.class)));
                }
            }
        }
        // update() runs even when the feed is null, so the list redraws with the modules it
        // already holds.
        update();
    }
}
