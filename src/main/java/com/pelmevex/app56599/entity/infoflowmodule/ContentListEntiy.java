package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Content module (type 2201): a title bar and the contents as items, shown as a grid (style 1) or a list (style 2). */
public class ContentListEntiy extends ModuleItemBaseData<ModuleItemBaseData.Item> {
    private int style;

    public int getStyle() { return style; }
    public void setStyle(int style) { this.style = style; }
}
