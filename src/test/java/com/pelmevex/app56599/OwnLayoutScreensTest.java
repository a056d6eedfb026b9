/*
 * Builds PayActivity from the class that the router returns for its key, and attaches
 * ShortVideoFragment and SystemWebViewFragment to a plain host, asserting only that a known view
 * id from each layout is present.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app56599.activity.My.wallet.PayActivity;
import com.pelmevex.app56599.fragment.ShortVideoFragment;
import com.pelmevex.app56599.webviewlibrary.SystemWebViewFragment;
import com.qianfanyun.base.router.QfRouterClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import router.QfRouter;

/** Screens named by the router and tab pages that the first commit holds only a layout for show that layout. */
@RunWith(RobolectricTestRunner.class)
public class OwnLayoutScreensTest {

    private static ViewGroup content(AppCompatActivity activity) {
        // The lookup is limited to android.R.id.content, so only views the activity placed there
        // are counted.
        return activity.findViewById(android.R.id.content);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void routerScreensAndTabPagesShowTheirOwnLayout() {
        // The class comes from QfRouter's provider for the QfRouterClass.PayActivity key; the
        // unchecked conversion to Class<PayActivity> is why the test suppresses the warning.
        Class<PayActivity> payClass = QfRouter.getProvider().getActivityClass(QfRouterClass.PayActivity);
        PayActivity pay = Robolectric.buildActivity(payClass).setup().get();
        assertNotNull(content(pay).findViewById(R.id.rl_finish));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShortVideoFragment video = ShortVideoFragment.newInstance(0);
        SystemWebViewFragment web = SystemWebViewFragment.newInstance("https://example.com", "页", true);
        // Both fragments go into the same container in one commitNow, so both getView() calls
        // return views.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, video).add(android.R.id.content, web).commitNow();
        assertNotNull(video.getView().findViewById(R.id.mainTabBar));
        assertNotNull(web.getView().findViewById(R.id.web_layout));
    }
}
