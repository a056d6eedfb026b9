/*
 * Shows the server message in an info dialog titled with its code, for example 提示(80001); the
 * confirm button only dismisses it.
 */
package com.pelmevex.app56599.util;

import android.app.Activity;

import dialog.LoadingHelper;

/** Server errors 80001/80002 shown as a one-button dialog. */
public class ErrorDialogHelper {
    public static void showErrorDialog(Activity activity, int code, String message) {
        final LoadingHelper dialog = new LoadingHelper(activity);
        dialog.showInfo("提示(" + code + ")", message, "知道了");
        dialog.getConfirmButton().setOnClickListener(v -> dialog.dismiss());
    }
}
