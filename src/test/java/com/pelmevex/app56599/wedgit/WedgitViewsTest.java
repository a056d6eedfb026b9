/*
 * Checks the measuring and touch rules of small custom views and the screen-size helper, each
 * built directly in code inside a Robolectric activity.
 */
package com.pelmevex.app56599.wedgit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app56599.wedgit.LikeJet.LikeNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WedgitViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void likeNumberIsAsWideAsItsDigits() {
        LikeNumber number = new LikeNumber(activity);
        number.setNumber(7);
        // A measure spec of 0 is UNSPECIFIED with size 0, so the view reports its own preferred
        // width.
        number.measure(0, 0);
        int oneDigit = number.getMeasuredWidth();
        assertTrue(oneDigit > 0);

        number.setNumber(123);
        number.measure(0, 0);
        // Width grows linearly with the digit count: 123 is expected to measure exactly three
        // times the width of 7.
        assertEquals(3 * oneDigit, number.getMeasuredWidth());
    }

    @Test
    public void maxWidthLayoutCapsItsWidth() {
        MaxWidthLinearLayout layout = new MaxWidthLinearLayout(activity);
        layout.setMaxWidth(200);
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // The cap wins even over an EXACTLY spec of 500.
        assertEquals(200, layout.getMeasuredWidth());
    }

    @Test
    public void tapOutsideLinksClicksTheParent() {
        LinearLayout parent = new LinearLayout(activity);
        TextView text = new TextView(activity);
        text.setText("plain text");
        parent.addView(text);
        final boolean[] clicked = {false};
        parent.setOnClickListener(v -> clicked[0] = true);

        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0);
        // An ACTION_UP at (1,1) over text with no spans has no link to hit. The method is still
        // expected to report the event handled and to pass it on as a click on the text's parent.
        boolean handled = LinkClickMovementMethod.getInstance().onTouchEvent(text, new SpannableString("plain text"), up);

        assertTrue(handled);
        assertTrue(clicked[0]);
    }

    @Test
    public void displayUtilScalesFromTheDesignWidth() {
        DisplayUtil util = new DisplayUtil(activity);
        int width = util.getScreenWidth();
        // Sizes scale against a 480-pixel design width with integer division; for example, a
        // 1080-wide screen maps 100 to 225.
        assertEquals(100 * width / 480, util.scaleByScreenWidth(100));
        float density = util.getDensity(activity);
        // The dp conversion rounds by adding 0.5 before truncating: at density 2.75, 10 dp gives
        // 27.5 + 0.5, which becomes 28.
        assertEquals((int) (10 * density + 0.5), util.dpToPx(10));
    }
}
