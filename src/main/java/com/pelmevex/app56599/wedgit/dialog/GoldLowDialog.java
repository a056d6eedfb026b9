/*
 * Adds nothing to NoticeDialog; create() pairs a new instance with a Builder whose chained setters
 * return this Builder type.
 */
package com.pelmevex.app56599.wedgit.dialog;

import android.app.Activity;

public class GoldLowDialog extends NoticeDialog {
    GoldLowDialog(Activity activity) {
        super(activity);
    }

    public static class Builder extends NoticeDialog.Builder<Builder> {
        Builder(NoticeDialog dialog) {
            super(dialog);
        }

        public static Builder create(Activity activity) {
            return new Builder(new GoldLowDialog(activity));
        }
    }
}
