// Stand-in for the maker's base library: Custom2btnDialog, a message with two buttons.
package com.qianfanyun.base.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Custom2btnDialog extends Dialog {
    private final TextView titleView;
    private final TextView contentView;
    private final Button okButton;
    private final Button cancelButton;

    public Custom2btnDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        contentView = new TextView(context);
        okButton = new Button(context);
        cancelButton = new Button(context);
        root.addView(titleView);
        root.addView(contentView);
        root.addView(cancelButton);
        root.addView(okButton);
        setContentView(root);
    }

    public void showInfo(String content, String okText, String cancelText) {
        showInfo(null, content, okText, cancelText);
    }

    public void showInfo(String title, String content, String okText, String cancelText) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        okButton.setText(okText);
        cancelButton.setText(cancelText);
        show();
    }

    public TextView getContentView() {
        return contentView;
    }

    public Button getOkButton() {
        return okButton;
    }

    public Button getConfirmButton() {
        return okButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    /** A message with only the confirm button. */
    public void showInfo(String content, String okText) {
        showInfo(null, content, okText, null);
        cancelButton.setVisibility(View.GONE);
    }

    /** The button showing cancelText (the second button text of showInfo). */
    public Button getPositiveButton() {
        return cancelButton;
    }

    /** The button showing okText (the first button text of showInfo). */
    public Button getNegativeButton() {
        return okButton;
    }

    public TextView getContentTextView() {
        return contentView;
    }

    /** Shows the message with the confirm and cancel texts (as showInfo). */
    public void setButtonTexts(String content, String okText, String cancelText) {
        showInfo(content, okText, cancelText);
    }

    public Button getConfirmView() {
        return okButton;
    }

    public Button getCancelView() {
        return cancelButton;
    }
}
