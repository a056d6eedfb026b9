/*
 * The text lives in a field that is set before showing, is written to the saved state under
 * "text", and is read back in onCreateDialog. A recreated dialog therefore still shows it. The
 * dialog is built in code as one padded TextView.
 */
package com.pelmevex.app56599.wedgit.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/** Shows a whole text (e.g. a quoted message) in a dialog; a tap on it closes the dialog. */
public class DisplayTextDialog extends DialogFragment {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("text", text);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current field value is the fallback when the key is missing.
            text = savedInstanceState.getString("text", text);
        }
        Dialog dialog = new Dialog(requireContext());
        TextView view = new TextView(requireContext());
        view.setPadding(40, 40, 40, 40);
        view.setText(text);
        view.setOnClickListener(v -> dismiss());
        dialog.setContentView(view);
        return dialog;
    }
}
