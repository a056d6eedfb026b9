package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Goods module (type 215): a title bar and the goods as items. */
public class InfoFlowGoodsEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
