/*
 * Builds a focusable, full-width popup with one TextView row per type, each selected as its type's
 * isSelect flag says. A tap only posts the type id on the app bus. It changes no row's selection
 * and does not dismiss, so the receiver must call setTypes again or close.
 */
package com.pelmevex.app56599.wedgit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app56599.MyApplication;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

import event.ForumTypeSelectEvent;

/** The post-type chooser of a forum plate: a tap on a type posts ForumTypeSelectEvent on the app bus. */
public class ForumTypePopupWindow extends PopupWindow {
    private final Activity activity;
    private final LinearLayout content;

    public ForumTypePopupWindow(Activity activity) {
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        content = (LinearLayout) getContentView();
        content.setOrientation(LinearLayout.VERTICAL);
    }

    public void setTypes(List<TypesBean> types) {
        // Earlier rows are cleared, so repeated setTypes calls replace the list.
        content.removeAllViews();
        for (TypesBean t : types) {
            TextView row = new TextView(activity);
            row.setText(t.getTypename());
            row.setSelected(t.isSelect());
            // Each lambda captures its own row's type, so every row posts its own id.
            row.setOnClickListener(v -> MyApplication.getBus().post(new ForumTypeSelectEvent(t.getTypeid())));
            content.addView(row);
        }
    }

    public void showBelow(View anchor) {
        showAsDropDown(anchor);
    }

    public void close() {
        if (isShowing()) dismiss();
    }
}
