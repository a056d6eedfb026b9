package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Master (recommended users) module (type 211): a title bar and the users as items. */
public class InfoFlowMasterEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
