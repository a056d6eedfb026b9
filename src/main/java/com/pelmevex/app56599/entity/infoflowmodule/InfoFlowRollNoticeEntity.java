package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Rolling notice module (type 206): the notices as items. */
public class InfoFlowRollNoticeEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
