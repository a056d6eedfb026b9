package com.pelmevex.app56599.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;

/** A dialog asking the user to confirm an action. */
public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context) {
        super(context);
    }
}
