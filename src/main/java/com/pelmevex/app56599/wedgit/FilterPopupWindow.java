/*
 * Builds a focusable, full-width popup whose vertical LinearLayout holds one TextView row per
 * filter entry. Call setCurrentTab and setFilterData before showing, because a row tap reads
 * currentTab when it posts its event. The tap also records the tapped sort id in sortId, so it
 * holds the last choice even though the row list is rebuilt only by setFilterData.
 */
package com.pelmevex.app56599.wedgit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.entity.forum.ForumPlateFilterEntity;

import java.util.List;

import event.ForumPlateSortEvent;

/**
 * The sort-order chooser of a forum plate: one row per filter entry, the current sort marked; a
 * tap picks it, hands it to the current tab (ForumPlateSortEvent) and closes the popup.
 */
public class FilterPopupWindow extends PopupWindow {
    private final Activity activity;
    private final LinearLayout content;
    private int currentTab;
    private int sortId;

    public FilterPopupWindow(Activity activity) {
        // The true argument makes the popup focusable, so it takes key input such as back while
        // shown.
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        content = (LinearLayout) getContentView();
        content.setOrientation(LinearLayout.VERTICAL);
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
    }

    public void setFilterData(List<ForumPlateFilterEntity> filters, int sortId) {
        this.sortId = sortId;
        // Rows from any earlier call are removed first, so repeated calls replace the list rather
        // than stacking rows.
        content.removeAllViews();
        for (ForumPlateFilterEntity f : filters) {
            TextView row = new TextView(activity);
            row.setText(f.getName());
            // A row starts selected only when its sort id equals the passed sortId; if ids repeat,
            // several rows can start selected.
            row.setSelected(f.getSortid() == sortId);
            row.setOnClickListener(v -> {
                FilterPopupWindow.this.sortId = f.getSortid();
                // Selection is compared by view identity, so only the tapped row ends up selected.
                for (int i = 0; i < content.getChildCount(); i++) content.getChildAt(i).setSelected(content.getChildAt(i) == v);
                MyApplication.getBus().post(new ForumPlateSortEvent(currentTab, f.getSortid()));
                close();
            });
            content.addView(row);
        }
    }

    public void showBelow(View anchor) {
        showAsDropDown(anchor);
    }

    public void close() {
        // The guard lets close be called when the popup is already dismissed without calling
        // dismiss again.
        if (isShowing()) dismiss();
    }
}
