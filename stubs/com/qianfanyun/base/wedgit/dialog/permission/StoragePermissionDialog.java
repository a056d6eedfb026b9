// Stand-in for the maker's base library: the dialog explaining why storage access is asked for.
package com.qianfanyun.base.wedgit.dialog.permission;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StoragePermissionDialog extends Dialog {

    private final Button cancel;
    private final Button confirm;

    public StoragePermissionDialog(Context context, String tips) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText(tips);
        cancel = new Button(context);
        cancel.setText("取消");
        confirm = new Button(context);
        confirm.setText("去授权");
        root.addView(message);
        root.addView(cancel);
        root.addView(confirm);
        setContentView(root);
    }

    public Button getCancelView() { return cancel; }

    public Button getConfirmView() { return confirm; }
}
