package com.pelmevex.app56599.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;

/** Bottom picker dialog shell of the profile editor (its pickers are shown by other dialogs). */
public class PickerDialog extends Dialog {
    public PickerDialog(Context context) {
        super(context);
    }
}
