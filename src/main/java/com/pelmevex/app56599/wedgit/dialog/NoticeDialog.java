/*
 * Builds its content in code: a vertical LinearLayout holding a title TextView, a description
 * TextView and a Button, in that order. The button opens the stored link through ActionRouter when
 * the link is non-empty, and dismisses in either case. The generic Builder writes directly into
 * the package-visible views and link of the one dialog it wraps, then returns itself cast to the
 * subclass Builder type, so subclass builders chain without overriding any setter. Builder.show()
 * shows that dialog and returns it.
 */
package com.pelmevex.app56599.wedgit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app56599.util.ActionRouter;

/**
 * Base of the affair notices (task done, level up, rank/gold low): title, text, one button that
 * opens the notice's link.
 */
public class NoticeDialog extends Dialog {
    final TextView titleView;
    final TextView descView;
    final Button button;
    String link;

    NoticeDialog(final Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        descView = new TextView(activity);
        button = new Button(activity);
        root.addView(titleView);
        root.addView(descView);
        root.addView(button);
        setContentView(root);
        button.setOnClickListener(v -> {
            // The link is read at click time, so a link set after show() still applies.
            if (!TextUtils.isEmpty(link)) {
                ActionRouter.open(activity, link, false);
            }
            dismiss();
        });
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {
        final NoticeDialog dialog;

        Builder(NoticeDialog dialog) {
            this.dialog = dialog;
        }

        public B setTitle(String title) { dialog.titleView.setText(title); return (B) this; }

        public B setDesc(String desc) { dialog.descView.setText(desc); return (B) this; }

        public B setButtonText(String text) { dialog.button.setText(text); return (B) this; }

        public B setLink(String link) { dialog.link = link; return (B) this; }

        /**
         * setLevel and setTitle write the same view, and setRank and setDesc share descView, so
         * the last call wins; for example, setLevel(3, "Gold") shows "Lv.3 Gold" and setRank(15)
         * shows "15%".
         */
        public B setLevel(int level, String levelName) { dialog.titleView.setText("Lv." + level + " " + levelName); return (B) this; }

        public B setRank(int rank) { dialog.descView.setText(rank + "%"); return (B) this; }

        public NoticeDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
