/*
 * Checks how SyncMessageDispatcher.dispatch turns an EmSyncMessage into a QfMessage. One case is a
 * group text message whose target id is mapped through GroupNameCache; the other is a cmd message
 * that takes the fallback path. GroupNameCache is a singleton, so @After sets its names back to
 * null to keep the mapping from reaching other tests.
 */
package com.pelmevex.app56599.qfim.sync;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.qfim.entity.EmSyncMessage;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SyncMessageDispatcherTest {

    @After
    public void clearCache() {
        GroupNameCache.INSTANCE.setGroupNames(null);
    }

    @Test
    public void legacyGroupTextBecomesQfMessageWithMappedGroupId() {
        // Maps the target "em-42" to "900"; dispatch puts the mapped id both in the message's to
        // field and in ext's to_uid.
        GroupNameCache.INSTANCE.setGroupNames(Collections.singletonMap("em-42", "900"));
        EmSyncMessage em = new EmSyncMessage();
        em.setMsgId("m1");
        em.setMsgType(1);
        em.setType("txt");
        em.setMsgDirection(0);
        em.setRead(1);
        em.setMsgTime(1700000000000L);
        em.setFrom("12");
        em.setTo("em-42");
        em.setStatus(2);
        // The whole text stays as the content, while the name after "@" ends up in ext's group_at
        // array.
        em.getBody().put("msg", "hi @Tom");
        em.getExt().put("fromid", "12");
        em.getExt().put("groupname", "Friends");
        // card is a JSON string and comes out as a nested object in ext.
        em.getExt().put("card", "{\"a\":1}");

        QfMessage qf = SyncMessageDispatcher.INSTANCE.dispatch(em);

        // From msgType 1, type "txt" and msgDirection 0, this message gets chat_type 2, type 1 and
        // is_send 1, and status 2 shows up as both status and send_status.
        assertEquals(2, qf.getChat_type());
        assertEquals("900", qf.getTo());
        assertEquals(1, qf.getType());
        assertEquals(1, qf.getIs_send());
        assertEquals(2, qf.getStatus());
        assertEquals(2, qf.getSend_status());
        assertEquals("hi @Tom", qf.getContent());
        // ext uses other key names: fromid becomes from_uid and groupname becomes group_name.
        JSONObject ext = JSON.parseObject(qf.getExt());
        assertEquals("12", ext.getString("from_uid"));
        assertEquals("Friends", ext.getString("group_name"));
        assertEquals("900", ext.getString("to_uid"));
        assertEquals("Tom", ext.getJSONArray("group_at").getString(0));
        assertEquals(1, ext.getJSONObject("card").getIntValue("a"));
    }

    @Test
    public void legacyCmdMessageGoesThroughTheFallback() {
        // Only type, to and status are set and no group names are cached; the result has chat_type
        // 1, type 0, content "" rather than null, and send_status 3 from status 1.
        EmSyncMessage em = new EmSyncMessage();
        em.setType("cmd");
        em.setTo("34");
        em.setStatus(1);

        QfMessage qf = SyncMessageDispatcher.INSTANCE.dispatch(em);

        assertEquals(1, qf.getChat_type());
        assertEquals(0, qf.getType());
        assertEquals("34", qf.getTo());
        assertEquals(3, qf.getSend_status());
        assertEquals("", qf.getContent());
    }
}
