/*
 * Drives four widget helpers inside a Robolectric activity and checks what they show or post. The
 * list dialog is checked through the app-wide event bus: a Receiver collects each SelectionEvent,
 * so the test registers it before the click and removes it afterwards. The other tests read view
 * state straight from each dialog's getters. The toast test has to run the main looper before the
 * shown toast can be read.
 */
package com.pelmevex.app56599.wedgit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.pelmevex.app56599.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import event.SelectionEvent;

@RunWith(RobolectricTestRunner.class)
public class WedgitDialogsTest {

    /**
     * Bus subscriber that records every SelectionEvent in arrival order, so a test can count the
     * posts as well as read them.
     */
    public static class Receiver {
        public final List<SelectionEvent> events = new ArrayList<>();

        public void onEvent(SelectionEvent event) {
            events.add(event);
        }
    }

    /**
     * JUnit makes a fresh test instance for each test method, so each test gets its own activity;
     * setup() takes it through its start-up lifecycle.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void listChoicePostsThePickedRowAndCloses() {
        Receiver receiver = new Receiver();
        MyApplication.getBus().register(receiver);
        // The finally block unregisters even when an assertion fails, so the receiver never stays
        // on the shared bus to catch posts from later tests.
        try {
            ListChoiceDialog dialog = new ListChoiceDialog(activity, new String[]{"160CM", "170CM", "180CM"});
            dialog.showWithSelection(1);
            ListView list = dialog.getListView();
            // Clicks row 1 by list position (id 1), the same row preselected above. The dialog is
            // expected to post it with type 1 and a position one higher (1 becomes 2), and then to
            // dismiss itself.
            list.performItemClick(null, 1, 1);

            assertEquals(1, receiver.events.size());
            SelectionEvent event = receiver.events.get(0);
            assertEquals(1, event.getType());
            assertEquals("170CM", event.getContent());
            assertEquals(2, event.getPosition());
            assertFalse(dialog.isShowing());
        } finally {
            MyApplication.getBus().unregister(receiver);
        }
    }

    @Test
    public void phoneBindDialogShowsOneOrTwoButtons() {
        PhoneBindDialog dialog = new PhoneBindDialog(activity);
        dialog.showWithOkButton("请先绑定手机", "知道了");
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.getOkButton().getVisibility());
        assertEquals(View.GONE, dialog.getCancelButton().getVisibility());

        // Calling a second show method on the same dialog brings the cancel button back from GONE
        // and relabels it with the third text.
        dialog.showWithThreeButtons("请先绑定手机", "知道了", "联系管理员");
        assertEquals("联系管理员", dialog.getCancelButton().getText().toString());
        assertEquals(View.VISIBLE, dialog.getCancelButton().getVisibility());
    }

    @Test
    public void threeItemDialogHidesAndRestyledRowsShow() {
        CustomThreeItemDialog dialog = new CustomThreeItemDialog(activity);
        dialog.setOnlyFirstText("删除");
        assertEquals(View.GONE, dialog.getSecondText().getVisibility());
        assertEquals(View.GONE, dialog.getThirdText().getVisibility());

        dialog.setItemsStyled("a", "b", "c", 0xff333333, 15f);
        assertEquals(View.VISIBLE, dialog.getThirdText().getVisibility());
        // setItemsStyled re-shows only the third row
        assertEquals(View.GONE, dialog.getSecondText().getVisibility());
    }

    @Test
    public void toastHelperShowsCentredText() {
        ToastHelper.getInstance().showToast(activity, "已复制");
        // The toast is only shown once queued main-thread work runs, so the looper is idled before
        // the latest toast's text view is read.
        ShadowLooper.idleMainLooper();
        android.widget.TextView text = ShadowToast.getLatestToast().getView().findViewById(com.pelmevex.app56599.R.id.mytoastTv);
        assertEquals("已复制", text.getText().toString());
    }
}
