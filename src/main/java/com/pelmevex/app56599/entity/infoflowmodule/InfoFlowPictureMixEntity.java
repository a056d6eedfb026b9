package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;

/** Picture mix module (type 203, and its grid form 210): a title bar and at least three pictures. */
public class InfoFlowPictureMixEntity extends ModuleItemBaseData<InfoFlowPictureMixEntity.ItemsBean> {

    public static class ItemsBean extends ModuleItemBaseData.Item {
    }
}
