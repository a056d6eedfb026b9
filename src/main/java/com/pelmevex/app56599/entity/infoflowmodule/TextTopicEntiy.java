package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Text topic module (type 217): a title bar and the topics as items. */
public class TextTopicEntiy extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
