/*
 * Covers two dating screens under Robolectric. The popularity test starts its own ApiServer and
 * signs in as one user. It then opens another user's page and polls until both tab fragments have
 * filled their list views and the header name has loaded; the other tests need no server. The
 * photo tests hand DatingPhotoActivity a list of photo entities. They check that video entries are
 * left out of the pager, that the current page matches the "url" extra, and that starting without
 * data throws.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app56599.activity.DatingGiftPopularityActivity;
import com.pelmevex.app56599.activity.DatingPhotoActivity;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.fragment.DatingGiftPopularityFragment;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.List;
import server.ApiServer;
import user.UserManager;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatingGiftPopularityAndPhotoTest {

    @Test
    public void popularityTabsRankSendersAndShowTheViewersRow() throws Exception {
        // The server is started inside the test rather than in a @Before, so the try/finally must
        // stop it even when an assertion fails.
        ApiServer server = TestSupport.startServer();
        try {
            // The viewer's uid is set before the activity is built, so the screen can read it
            // during setup.
            UserManager.getInstance().setUid(1001);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatingGiftPopularityActivity.class).putExtra("uid", "1002");
            DatingGiftPopularityActivity activity = Robolectric.buildActivity(DatingGiftPopularityActivity.class, intent).setup().get();
            List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
            // Waits for all three loads together: two rows in the first tab, three in the second,
            // and the header name.
            TestSupport.waitUntil(() -> rows(tabs.get(0)) == 2 && rows(tabs.get(1)) == 3 && "测试用户".contentEquals(activity.getBinding().tvName.getText()));
            // Each row is a single TextView whose text joins rank, name and count with two spaces.
            assertEquals("1  阿明  5", ((TextView) ((DatingGiftPopularityFragment) tabs.get(0)).listView.getChildAt(0)).getText().toString());
            assertEquals("1  测试用户  9", ((TextView) ((DatingGiftPopularityFragment) tabs.get(1)).listView.getChildAt(0)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * Counts the attached child views of the tab's list view, that is, the rows actually present
     * rather than the adapter's size.
     */
    private static int rows(Fragment f) {
        return ((DatingGiftPopularityFragment) f).listView.getChildCount();
    }

    @Test
    public void signedOutBottomButtonOpensLogin() {
        UserManager.getInstance().clearLogin();
        DatingGiftPopularityActivity activity = Robolectric.buildActivity(DatingGiftPopularityActivity.class).setup().get();
        // With no login and no "uid" extra, the screen reports uid "0".
        assertEquals("0", activity.getUid());
        activity.getBinding().btnBottomAction.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a photo entity with only its big image URL or only its video URL set; the unused one
     * is an empty string.
     */
    private static PhotoInfoEntity photo(String big, String video) {
        PhotoInfoEntity p = new PhotoInfoEntity();
        p.setBig_url(big);
        p.setVideo_url(video);
        return p;
    }

    @Test
    public void photoScreenSkipsVideosAndStartsAtTheTappedPhoto() throws Exception {
        ArrayList<PhotoInfoEntity> data = new ArrayList<>();
        data.add(photo("https://example.invalid/a.jpg", ""));
        data.add(photo("", "https://example.invalid/v.mp4"));
        data.add(photo("https://example.invalid/b.jpg", ""));
        data.add(photo("https://example.invalid/c.jpg", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatingPhotoActivity.class)
                .putExtra("data", data).putExtra("isAllVisible", true).putExtra("url", "https://example.invalid/b.jpg");
        DatingPhotoActivity activity = Robolectric.buildActivity(DatingPhotoActivity.class, intent).setup().get();
        ViewPager pager = activity.getBinding().viewpager;
        // the list is scanned off the main thread, then handed back to it
        TestSupport.waitUntil(() -> pager.getAdapter().getCount() > 0);
        assertEquals(3, pager.getAdapter().getCount());
        // Trace: four entries minus the one with a video leave three pages, and the tapped third
        // entry moves to index 1 once the video is skipped.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void photoScreenWithoutDataFails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatingPhotoActivity.class);
        // Without the "data" extra, setup throws, and the test expects a RuntimeException.
        assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(DatingPhotoActivity.class, intent).setup());
    }
}
