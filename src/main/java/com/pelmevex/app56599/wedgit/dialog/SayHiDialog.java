package com.pelmevex.app56599.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.entity.pai.PaiHiEntity;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;

import java.util.List;

/**
 * Lists the greetings that may be sent to a user. A tapped greeting is posted as a PaiGreetEvent
 * carrying this dialog's tag (the opening screen), and the dialog closes.
 */
public class SayHiDialog extends Dialog {
    private final String tag;
    private final LinearLayout list;

    public SayHiDialog(Context context, String tag) {
        super(context);
        this.tag = tag;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
    }

    public void showGreetings(final int uid, List<PaiHiEntity.PaiHiData> greetings, String avatar, String username, boolean vip) {
        list.removeAllViews();
        TextView title = new TextView(getContext());
        title.setText("和" + username + "打个招呼");
        list.addView(title);
        for (final PaiHiEntity.PaiHiData greeting : greetings) {
            TextView row = new TextView(getContext());
            row.setText(greeting.getText());
            row.setOnClickListener(v -> {
                MyApplication.getBus().post(new PaiGreetEvent(tag, uid, greeting.getId()));
                dismiss();
            });
            list.addView(row);
        }
        show();
    }
}
