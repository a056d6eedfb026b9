/*
 * Feeds a page of two feed items to JiaoyouFragmentTopAdapter.appendData and checks that only the
 * item of type 2108 becomes a JiaoyouFragmentNoticeAdapter module carrying its content. It also
 * checks that removeNoticeAdapter drops that module and can be called again with nothing left to
 * remove. With the "show_meet_notice" preference set to false, appending the same page adds no
 * notice module. The preference is written last, since it lives in the shared SharedPrefs
 * singleton.
 */
package com.pelmevex.app56599.fragment.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class JiaoyouFragmentTopAdapterTest {

    /**
     * The non-notice item (type 211) comes first and the notice second, so the notice is not the
     * first feed entry; a fresh page is built per call because appendData is given it twice.
     */
    private static ModuleDataEntity.DataEntity page() {
        ModuleItemEntity notice = new ModuleItemEntity();
        notice.setType(2108);
        notice.setData(JSON.parseObject("{\"content\":\"今晚八点线下见面会\",\"direct\":\"https://example.org/meet\"}"));
        ModuleItemEntity other = new ModuleItemEntity();
        other.setType(211);
        other.setData(JSON.parseObject("{\"content\":\"not a notice\"}"));
        ModuleDataEntity.DataEntity data = new ModuleDataEntity.DataEntity();
        data.setFeed(Arrays.asList(other, notice));
        return data;
    }

    @Test
    public void meetNoticeIsAddedOnlyForType2108WhileEnabledAndCanBeRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        JiaoyouFragmentTopAdapter adapter = new JiaoyouFragmentTopAdapter(app, new RecyclerView.RecycledViewPool(), new VirtualLayoutManager(app));
        adapter.appendData(page());
        assertEquals(1, adapter.findModules(JiaoyouFragmentNoticeAdapter.class).size());
        // The module holds the content parsed from the item's JSON data.
        assertEquals("今晚八点线下见面会", adapter.findModules(JiaoyouFragmentNoticeAdapter.class).get(0).getData().getContent());

        adapter.removeNoticeAdapter();
        assertEquals(0, adapter.findModules(JiaoyouFragmentNoticeAdapter.class).size());
        // A second removal, with no notice module present, must not throw.
        adapter.removeNoticeAdapter();

        SharedPrefs.getInstance().putBoolean("show_meet_notice", false);
        adapter.appendData(page());
        // Same page, but with the preference off the type 2108 item is not turned into a notice.
        assertEquals(0, adapter.findModules(JiaoyouFragmentNoticeAdapter.class).size());
    }
}
