/*
 * Drives the group QR screen under Robolectric. It launches the screen with a group name, a
 * description and a local PNG file URI as extras, checks the two text views and waits for
 * qrCodeReady. It then taps share, then save, and reads the activity's savedPath field after each
 * tap to find the written card. A second launch with no extras checks that save does nothing
 * without a code, and finishing the first activity is expected to delete the temp directory.
 */
package com.pelmevex.app56599.activity.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.pelmevex.app56599.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import constants.StoragePaths;

/** The group QR screen shows the group from its extras and saves the QR card once the code has loaded. */
@RunWith(RobolectricTestRunner.class)
public class GroupQrCodeActivityTest {

    @Test
    public void showsGroupAndSavesQrCardOnlyAfterTheCodeLoaded() throws Exception {
        // A real PNG is written so the screen's image loader has a decodable file at the URI; a
        // 40x40 black bitmap is enough.
        File png = File.createTempFile("qrcode", ".png");
        Bitmap code = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        code.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(png)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // These extra keys must match the ones the activity reads, and the QR URL is given as a
        // file URI.
        Intent intent = new Intent().putExtra("group_name", "Hikers").putExtra("group_desc", "Weekend walks")
                .putExtra("qrcode_url", png.toURI().toString());
        // setup() runs create, start and resume, so the views are bound before the text checks.
        ActivityController<GroupQrCodeActivity> controller = Robolectric.buildActivity(GroupQrCodeActivity.class, intent).setup();
        GroupQrCodeActivity activity = controller.get();
        assertEquals("Hikers", ((TextView) activity.findViewById(R.id.tv_group_name)).getText().toString());
        assertEquals("Weekend walks", ((TextView) activity.findViewById(R.id.tv_group_desc)).getText().toString());

        // Glide decodes the QR image off the main thread and reports it through the main looper.
        com.pelmevex.app56599.TestSupport.waitUntil(() -> activity.qrCodeReady);
        // Sharing before any save writes the card and offers it to the system chooser.
        activity.findViewById(R.id.tv_share).performClick();
        // getNextStartedActivity removes the intent it returns, so this reads only the chooser
        // started by the share tap.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // The shared stream must be the same file that savedPath names, which share is expected to
        // have written.
        assertEquals(android.net.Uri.fromFile(new File(activity.savedPath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(activity.savedPath).length() > 0);
        // Save after share is expected to point savedPath at a non-empty file whose name starts
        // with QR_CODE.
        activity.findViewById(R.id.tv_save).performClick();
        File saved = new File(activity.savedPath);
        assertTrue(saved.getName().startsWith("QR_CODE"));
        assertTrue(saved.length() > 0);
        assertEquals(android.view.View.INVISIBLE, activity.findViewById(R.id.tv_hello).getVisibility());

        // With no extras there is no image, so qrCodeReady stays false and a save tap leaves
        // savedPath as the empty string.
        GroupQrCodeActivity noCode = Robolectric.buildActivity(GroupQrCodeActivity.class, new Intent()).setup().get();
        noCode.findViewById(R.id.tv_save).performClick();
        assertFalse(noCode.qrCodeReady);
        assertEquals("", noCode.savedPath);

        // Creating the directory first gives the check meaning: finishing the activity is expected
        // to delete the whole temp directory.
        new File(StoragePaths.TEMP_DIR).mkdirs();
        activity.finish();
        assertFalse(new File(StoragePaths.TEMP_DIR).exists());
    }
}
