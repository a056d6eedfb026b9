package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Above-picture module (type 2041): a title bar and picture-over-text items. */
public class AbovePictureEntiy extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
