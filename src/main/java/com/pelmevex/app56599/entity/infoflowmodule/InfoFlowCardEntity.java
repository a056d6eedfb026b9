package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Card module (type 204): a title bar and the cards as items. */
public class InfoFlowCardEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
