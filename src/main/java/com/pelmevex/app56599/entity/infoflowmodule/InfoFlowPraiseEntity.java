package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Praise module (type 141): a title bar and the praised items. */
public class InfoFlowPraiseEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
