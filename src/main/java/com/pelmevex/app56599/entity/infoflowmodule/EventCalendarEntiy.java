package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Event calendar module (type 2105): a title bar and the events as items. */
public class EventCalendarEntiy extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
