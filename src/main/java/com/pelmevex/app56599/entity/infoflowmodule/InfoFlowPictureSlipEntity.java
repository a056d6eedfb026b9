package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Picture slip module (type 202): a title bar and a sliding row of pictures as items. */
public class InfoFlowPictureSlipEntity extends ModuleItemBaseData<ModuleItemBaseData.Item> {}
