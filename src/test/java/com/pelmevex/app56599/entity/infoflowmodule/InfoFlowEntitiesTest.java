/*
 * Tests two getters of the info-flow entities. getDesc_direct falls back to direct when
 * desc_direct is empty or null, and returns "" when both are null. getHasRead reports whether the
 * entity's key was recorded through StorageChecked.saveChecked.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.main.storage.StorageChecked;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoFlowEntitiesTest {

    @Test
    public void descDirectFallsBackToDirect() {
        InfoFlowHeardEntity heard = new InfoFlowHeardEntity();
        heard.direct = "qianfanapp://home";
        // An empty desc_direct counts as unset, so the getter returns direct.
        heard.desc_direct = "";
        assertEquals("qianfanapp://home", heard.getDesc_direct());
        heard.desc_direct = "qianfanapp://more";
        assertEquals("qianfanapp://more", heard.getDesc_direct());
        heard.desc_direct = null;
        heard.direct = null;
        assertEquals("", heard.getDesc_direct());
    }

    @Test
    public void hasReadAfterSaveChecked() {
        InfoFlowListEntity item = new InfoFlowListEntity();
        item.id = 4242;
        item.baidu_info_flow_id = "bd-4242";
        assertFalse(item.getHasRead());

        // Records the numeric id as the string "4242", the key getHasRead checks by default.
        StorageChecked.saveChecked("" + item.getId());
        assertTrue(item.getHasRead());

        // With this flag set, getHasRead checks getInfo_flow_id instead, so the numeric id saved
        // above no longer counts until that key is saved too.
        item.isFromBaiduFlow = true;
        assertFalse(item.getHasRead());
        StorageChecked.saveChecked(item.getInfo_flow_id());
        assertTrue(item.getHasRead());
    }
}
