package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Paged banner module (type 101): pages as items; type 1, 4 and 5 the main pager, 2 and 3 the small one. */
public class InfoFlowViewPagerAdEntity extends ModuleItemBaseData<InfoFlowViewPagerAdEntity.Item> {
    private int type;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }

    public static class Item extends ModuleItemBaseData.Item {
    }
}
