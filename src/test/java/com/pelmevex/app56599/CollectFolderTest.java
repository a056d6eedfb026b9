/*
 * Drives CollectFolderFragment's folder list for user 1001 against a local ApiServer. The tests
 * cover loading two folders, opening one, deleting one through its menu dialog, and showing the
 * failed view when the server is down. show hosts the fragment in a bare AppCompatActivity and
 * commits it at once, so its view and adapter exist when it returns.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.My.CollectFolderItemsActivity;
import com.pelmevex.app56599.activity.My.fragment.CollectFolderFragment;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.dialog.collect.CollectFolderMenuDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import server.ApiServer;

/** The collect-folder list (CollectFolderFragment, MyCollectFolderAdapter) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectFolderTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // User 1001 is set before any fragment is shown, so the folder requests run as this user.
        user.UserManager.getInstance().setUid(1001);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static CollectFolderFragment show() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CollectFolderFragment f = new CollectFolderFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    @Test
    public void foldersLoadOpenAndDelete() throws Exception {
        CollectFolderFragment f = show();
        TestSupport.waitUntil(() -> f.getAdapter().getData().size() == 2);
        RecyclerView rv = f.getView().findViewById(R.id.rv_collect_folder);
        // Forces one measure and layout pass so the RecyclerView creates its row children; without
        // it, getChildAt would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // Row 1 is the second folder and hides imv_default, while row 0 shows it.
        View row = rv.getChildAt(1);
        assertEquals("美食", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.imv_default).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.imv_default).getVisibility());

        row.performClick();
        Intent opened = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(CollectFolderItemsActivity.class.getName(), opened.getComponent().getClassName());
        // The favorite_id extra carries the tapped folder's id, 2 for this row.
        assertEquals(2, opened.getIntExtra("favorite_id", 0));

        row.findViewById(R.id.fl_collect_menu).performClick();
        // The menu dialog is added through a child fragment transaction; executing it now makes it
        // the first child fragment.
        f.getChildFragmentManager().executePendingTransactions();
        Dialog menu = ((CollectFolderMenuDialog) f.getChildFragmentManager().getFragments().get(0)).getDialog();
        ArrayList<View> delete = new ArrayList<>();
        // The delete entry is found by its visible text in the dialog's window rather than by id.
        menu.getWindow().getDecorView().findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        delete.get(0).performClick();
        TestSupport.waitUntil(() -> f.getAdapter().getData().size() == 1);
    }

    @Test
    public void serverDownShowsFailedView() throws Exception {
        // Stopping the server before show makes the first load fail.
        server.stop();
        CollectFolderFragment f = show();
        // The LoadingView is the second child of the fragment's root.
        LoadingView loading = (LoadingView) ((ViewGroup) f.getView()).getChildAt(1);
        TestSupport.waitUntil(loading::isFailedShowing);
        assertEquals("网络异常", loading.getMessage());
        assertTrue(f.getAdapter().getData().isEmpty());
    }
}
