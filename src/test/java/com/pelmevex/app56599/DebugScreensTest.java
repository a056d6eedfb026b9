/*
 * Opens the debug menu and DebugDetailInfoActivity under Robolectric without any server. detail
 * builds the detail screen for an int type. row forces a measure and layout of its RecyclerView so
 * that child views exist, then reads one row as its title and content joined by a space. The menu
 * test checks which type a menu row passes on, and the location tests grant or withhold fine
 * location to change what type 4 lists.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.DebugDetailInfoActivity;
import com.pelmevex.app56599.activity.DebugInfoActivity;
import com.pelmevex.app56599.base.retrofit.HostManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The debug menu and its detail lists. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    private DebugDetailInfoActivity detail(int type) {
        return Robolectric.buildActivity(DebugDetailInfoActivity.class,
                new Intent().putExtra("type", type)).setup().get();
    }

    private String row(DebugDetailInfoActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Without this measure and layout the list has no child views to read; the 4000-pixel
        // height leaves room for every row read here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_debug_title)).getText() + " "
                + ((TextView) list.getChildAt(position).findViewById(R.id.tv_debug_content)).getText();
    }

    @Test
    public void menuRowsOpenTheDetailOfTheirType() {
        DebugInfoActivity menu = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        menu.findViewById(R.id.rl_push_debuginfo).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(DebugDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        // The push row opens the detail screen with type 3.
        assertEquals(3, next.getIntExtra("type", 0));

        menu.findViewById(R.id.rl_finish_debuginfo).performClick();
        // The finish row closes the menu.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void basicInfoListsVersionAndHost() {
        DebugDetailInfoActivity a = detail(1);
        assertEquals("基础信息", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("外部版本号: 1.0.0", row(a, 1));
        // Row 3 holds the host and is compared against HostManager.HOST, not against a fixed
        // string.
        assertEquals("当前host地址: " + HostManager.HOST, row(a, 3));
    }

    @Test
    public void locationWithoutPermissionSaysSo() {
        DebugDetailInfoActivity a = detail(4);
        assertEquals("百度定位", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, a.getList().size());
        // Without permission there is one message row with empty content, hence the trailing space
        // from the join in row.
        assertEquals("没有定位权限，请先打开定位权限~~ ", row(a, 0));
    }

    @Test
    public void locationWithPermissionButNoFixAddsNoRow() {
        // With permission granted but no location fix, type 4 adds no rows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DebugDetailInfoActivity a = detail(4);
        assertEquals("百度定位", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, a.getList().size());
    }
}
