/*
 * Builds one RadioButton per option in a vertical RadioGroup. Each button's id is its index plus
 * one, so a checked id maps back to a list index by subtracting one. The first option starts
 * checked, and setSelectedIndex moves the check. The dialog has no confirm button of its own, so
 * the owner calls confirm() to report the current check.
 */
package com.pelmevex.app56599.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/** Picks one of several options: a tap marks an option, confirm() hands the marked one to the listener. */
public class OptionPicker extends Dialog {
    public interface OnOptionPickedListener {
        void onOptionPicked(int position, String option);
    }

    private final List<String> options;
    private final RadioGroup group;
    private final OnOptionPickedListener listener;

    public OptionPicker(Context context, List<String> options, OnOptionPickedListener listener) {
        super(context);
        this.options = options;
        this.listener = listener;
        group = new RadioGroup(context);
        group.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < options.size(); i++) {
            RadioButton b = new RadioButton(context);
            // Ids start at 1, so RadioGroup's -1 for "nothing checked" becomes position -2 and
            // fails the guard in confirm().
            b.setId(i + 1);
            b.setText(options.get(i));
            group.addView(b);
        }
        // With an empty list, no button has id 1, so nothing is checked.
        group.check(1);
        setContentView(group);
    }

    public void setSelectedIndex(int position) {
        group.check(position + 1);
    }

    public void confirm() {
        int position = group.getCheckedRadioButtonId() - 1;
        // For example, the third option has id 3 and is reported as position 2; with no check, the
        // listener is skipped.
        if (listener != null && position >= 0) listener.onOptionPicked(position, options.get(position));
    }
}
