package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Small picture card module (type 2042): a title bar (its link desc_direct) and a two-column grid of cards in style. */
public class InfoFlowSmallPicCardEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {
    private String desc_direct;
    private int style;

    public String getDesc_direct() { return desc_direct; }
    public void setDesc_direct(String desc_direct) { this.desc_direct = desc_direct; }
    public int getStyle() { return style; }
    public void setStyle(int style) { this.style = style; }
}
