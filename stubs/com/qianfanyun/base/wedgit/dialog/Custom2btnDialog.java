// Stand-in for the maker's base library: a message dialog with an OK and a cancel button.
package com.qianfanyun.base.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Custom2btnDialog extends Dialog {

    private final TextView message;
    private final Button okButton;
    private final Button cancelButton;

    public Custom2btnDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(context);
        okButton = new Button(context);
        cancelButton = new Button(context);
        layout.addView(message);
        layout.addView(okButton);
        layout.addView(cancelButton);
        setContentView(layout);
    }

    /** Shows the dialog with this message and button texts. */
    public void showInfo(String msg, String okText, String cancelText) {
        message.setText(msg);
        okButton.setText(okText);
        cancelButton.setText(cancelText);
        show();
    }

    public Button getOkButton() {
        return okButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }
}
