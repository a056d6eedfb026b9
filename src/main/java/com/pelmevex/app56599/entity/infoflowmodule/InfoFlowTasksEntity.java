package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Tasks module (type 216): a title bar and the tasks as items. */
public class InfoFlowTasksEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
