package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Picture navigation module (type 2101): pictures that each lead to a link. */
public class InfoFlowPicNavigationEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
