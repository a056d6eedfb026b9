package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Hot pai module (type 213): a title bar and the hot posts as items. */
public class InfoFlowPaiHotEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
