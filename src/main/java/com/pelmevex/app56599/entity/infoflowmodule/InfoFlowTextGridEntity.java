package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Text grid module (type 2106): a title bar and a grid of text links. */
public class InfoFlowTextGridEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
