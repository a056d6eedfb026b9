/*
 * Runs the launch flow from StartActivity through the privacy consent to MainTabActivity against a
 * local API server. It prints the texts of each screen and saves a PNG of the main tab. NATIVE
 * graphics mode makes view drawing produce real pixels, so the saved image shows the screen.
 * printTexts walks a view tree depth first, and save renders a laid-out view into a bitmap file.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app56599.activity.StartActivity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.ApiServer;

/**
 * Runs the program from its launcher through privacy consent to MainTabActivity against the API
 * server stand-in, prints the texts on screen and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDemoTest {

    @Test
    public void launcherToMainTab() throws Exception {
        ApiServer server = TestSupport.startServer();
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            // Right after setup the consent dialog is the latest one shown; the cast fails if
            // another dialog has taken its place.
            Custom2btnDialog consent = (Custom2btnDialog) ShadowDialog.getLatestDialog();
            System.out.println("== privacy dialog ==");
            printTexts(consent.getWindow().getDecorView());
            consent.getOkButton().performClick();

            TestSupport.waitUntil(start::isFinishing);
            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
            // The main tab is built from the intent StartActivity started, so it receives the same
            // extras the app would pass.
            Activity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
            View screen = main.getWindow().getDecorView();
            System.out.println("== " + main.getClass().getSimpleName() + " ==");
            printTexts(screen);
            save(screen, new File("target/start-screen.png"));
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View v) {
        // Only a view's own visibility is checked, and children of a hidden group are still
        // visited, so text inside a hidden parent is printed too.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }

    private static void save(View view, File file) throws Exception {
        // The bitmap takes the view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates the target directory when it does not exist yet, before the stream opens the
        // file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
