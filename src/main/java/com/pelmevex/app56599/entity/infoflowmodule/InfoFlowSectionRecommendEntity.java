package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Recommended boards module (type 214): a title bar and at least three boards as items. */
public class InfoFlowSectionRecommendEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
