package com.pelmevex.app56599;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelmevex.app56599.activity.ChannelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** The user-centre channel page (ChannelActivity cid 4) takes its module from the site's skin config. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPageTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void userCentreChannelGetsTheMyModuleAndItsStatusBar() throws Exception {
        TestSupport.loadSiteSettings();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelActivity.class).putExtra("cid", "4");
        ChannelActivity a = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        // the "my" module's light bar colour #F5F5F5 asks for dark icons
        assertTrue((a.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
