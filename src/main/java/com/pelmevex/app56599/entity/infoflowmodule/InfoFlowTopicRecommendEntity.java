package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Recommended topics module (type 212): a title bar and the topics as items; show_layer 0 shows the mask layer. */
public class InfoFlowTopicRecommendEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {
    private int show_layer;

    public int getShow_layer() { return show_layer; }
    public void setShow_layer(int show_layer) { this.show_layer = show_layer; }
}
