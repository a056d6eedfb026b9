/*
 * create returns a ProgressDialog that a touch outside does not close; the caller must show it and
 * dismiss it.
 */
package dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's loading (progress) dialogs.
 */
public class LoadingDialogs {

    public static ProgressDialog create(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
