/*
 * Routes a tap on a hot-video cell and then records it. The last cell of the list opens the
 * module-wide link, and any other cell opens its own link. Both paths then report a module item
 * click.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.view.View;

import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowHotVideoEntity;

import com.pelmevex.app56599.util.ActionRouter;

import app.core.main.widget.listener.ViewClickListener;
import core.common.app.util.StatisticsUtils;

public class HotVideoClickListener extends ViewClickListener {

    private final HotVideoAdapter hotVideoAdapter;
    private final InfoFlowHotVideoEntity.ItemsBean bean;

    public HotVideoClickListener(HotVideoAdapter hotVideoAdapter, InfoFlowHotVideoEntity.ItemsBean item) {
        super();
        this.hotVideoAdapter = hotVideoAdapter;
        this.bean = item;
    }


    @Override
    public void onViewClick(View v) {
        // This is the same last-item test the binding code uses, so the cell showing the more
        // layout is the one that opens the module link.
        if (HotVideoAdapter.getItems(hotVideoAdapter).indexOf(bean) == HotVideoAdapter.getItemList(hotVideoAdapter).size() - 1) {
            ActionRouter.open(HotVideoAdapter.getContext(hotVideoAdapter), InfoFlowHotVideoAdapter.getEntity(hotVideoAdapter.infoFlowAdapter).direct, false);
        } else {
            ActionRouter.open(HotVideoAdapter.getClickContext(hotVideoAdapter), bean.direct, false);
        }
        //统计
        StatisticsUtils.reportModuleItemClick(Integer.valueOf(219), Integer.valueOf(0), hotVideoAdapter.position, Integer.valueOf(bean.sid));
    }
}
