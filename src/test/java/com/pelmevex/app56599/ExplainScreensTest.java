/*
 * Robolectric tests of the explanations menu. The licence row shows only when the ConfigManager
 * config holds a license_images list. Clicking it opens CredentialsImageActivity, and a tap on a
 * picture there opens the picture viewer at that index. A further test starts the TestSupport
 * ApiServer and loads the site settings. It then checks the terms row's url and that both info
 * rows point at files packed in the app's assets. setUp clears the IM conflict flag and tearDown
 * clears the config.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.activity.Setting.CredentialsImageActivity;
import com.pelmevex.app56599.activity.Setting.ExplainActivity;
import com.pelmevex.app56599.activity.photo.PhotoSeeAndSaveChatActivity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import config.AppState;
import config.ConfigManager;
import server.ApiServer;

/** The explanations menu and the licence-picture list it opens. */
@RunWith(RobolectricTestRunner.class)
public class ExplainScreensTest {

    @Before
    public void setUp() {
        // an earlier test's IM conflict flag would send every resumed screen to MainTabActivity
        AppState.setConflict(false);
    }

    @After
    public void tearDown() {
        // Clears the licence list so the next test starts with no config;
        // withoutLicencesTheRowIsHidden sets none and depends on this.
        ConfigManager.getInstance().setConfig(null);
    }

    @Test
    public void licencesRowOpensTheListAndATapOpensThatPicture() {
        JSONObject config = new JSONObject();
        // Two URLs, so the list must hold two rows and index 1 is the second picture.
        config.put("license_images", Arrays.asList("http://img/a.jpg", "http://img/b.jpg"));
        ConfigManager.getInstance().setConfig(config);

        ExplainActivity explain = Robolectric.buildActivity(ExplainActivity.class).setup().get();
        View row = explain.findViewById(R.id.explain_credentials);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        Intent open = shadowOf(explain).getNextStartedActivity();
        assertEquals(CredentialsImageActivity.class.getName(), open.getComponent().getClassName());

        CredentialsImageActivity list = Robolectric.buildActivity(CredentialsImageActivity.class, open).setup().get();
        RecyclerView rv = ((PullRefreshRecycleView) list.findViewById(R.id.recyclerView)).getRecycleView();
        RecyclerView.Adapter adapter = rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The holder is created and bound by hand at position 1 rather than laid out by the
        // RecyclerView, which gives the second row's view directly.
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(rv, 0);
        adapter.onBindViewHolder(second, 1);
        // a click within 500 ms of the last one is dropped as a double click; the last may be from another test's clock
        com.wangjing.utilslibrary.ClickUtil.isFastClick();
        // The extra call stamps the click clock now, and idling the main looper for a second moves
        // time past that window before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        second.itemView.findViewById(R.id.iv_image).performClick();
        Intent photo = shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoSeeAndSaveChatActivity.class.getName(), photo.getComponent().getClassName());
        // The viewer gets the bound index, 1; the default of -1 makes a missing extra fail.
        assertEquals(1, photo.getIntExtra("position", -1));
    }

    @Test
    public void withoutLicencesTheRowIsHidden() {
        ExplainActivity explain = Robolectric.buildActivity(ExplainActivity.class).setup().get();
        // No config is set here, so with tearDown having cleared it the row is gone.
        assertEquals(View.GONE, explain.findViewById(R.id.explain_credentials).getVisibility());
    }

    @Test
    public void termsComeFromTheSiteConfigAndTheInfoPagesShipWithTheApp() throws Exception {
        // The server is started before the try so that finally stops it even when an assertion
        // fails.
        ApiServer server = TestSupport.startServer();
        try {
            // The terms URL checked below comes from these loaded site settings.
            TestSupport.loadSiteSettings();
            ExplainActivity explain = Robolectric.buildActivity(ExplainActivity.class).setup().get();
            explain.findViewById(R.id.explain_xieyi).performClick();
            assertEquals("https://example.invalid/service-provision", shadowOf(explain).getNextStartedActivity().getStringExtra("url"));
            // Both info rows are checked the same way: each click starts an activity whose url
            // extra is read back.
            for (int row : new int[]{R.id.setting_app_collect_info, R.id.setting_permission_des}) {
                explain.findViewById(row).performClick();
                String url = shadowOf(explain).getNextStartedActivity().getStringExtra("url");
                explain.getAssets().open(url.substring("file:///android_asset/".length())).close();
            }
        } finally {
            server.stop();
        }
    }
}
