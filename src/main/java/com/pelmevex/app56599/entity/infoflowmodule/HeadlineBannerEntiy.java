package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Headline module (type 2102): a title bar and the headlines as items. */
public class HeadlineBannerEntiy extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
