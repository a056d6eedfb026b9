/*
 * Inflates its binding into itself and starts hidden. showWarning sets the text, shows the view
 * and schedules a single hide Runnable for two seconds later.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelmevex.app56599.databinding.WarningViewBinding;

/** The warning strip of the sign-in forms: showWarning shows the text, which goes away after a while. */
public class WarningView extends FrameLayout {
    private static final long SHOW_MILLIS = 2000;
    private final WarningViewBinding binding;
    /**
     * This is one shared instance, which lets removeCallbacks find and cancel the pending hide.
     */
    private final Runnable hide = () -> setVisibility(GONE);

    public WarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WarningViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    public void showWarning(String text) {
        binding.warningText.setText(text);
        setVisibility(VISIBLE);
        // Removing the pending hide first restarts the timer, so a second warning stays its full
        // two seconds instead of vanishing early.
        removeCallbacks(hide);
        postDelayed(hide, SHOW_MILLIS);
    }
}
