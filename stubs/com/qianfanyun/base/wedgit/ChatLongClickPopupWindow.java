// Stand-in for the maker's base library: the long-press menu over a chat message (a row of text items).
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChatLongClickPopupWindow extends PopupWindow {

    /** One menu entry: its text and what a tap on it does. */
    public interface MenuItem {
        String getText();

        View.OnClickListener getClickListener();
    }

    public interface PopupItem extends MenuItem {
    }

    public interface ActionItem extends MenuItem {
    }

    private final Context context;
    private final List<MenuItem> items = new ArrayList<>();
    private int type;

    private ChatLongClickPopupWindow(Context context) {
        super(context);
        this.context = context;
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public static ChatLongClickPopupWindow with(Context context) {
        return new ChatLongClickPopupWindow(context);
    }

    public static ChatLongClickPopupWindow create(Context context) {
        return with(context);
    }

    /** 1 = menu on another's message, 2 = on one's own (with recall). */
    public ChatLongClickPopupWindow setType(int type) {
        this.type = type;
        return this;
    }

    public ChatLongClickPopupWindow setMode(int type) {
        return setType(type);
    }

    public ChatLongClickPopupWindow setPopupType(int type) {
        return setType(type);
    }

    public int getType() {
        return type;
    }

    public ChatLongClickPopupWindow addItem(MenuItem item) {
        items.add(item);
        return this;
    }

    public ChatLongClickPopupWindow setListener(MenuItem item) {
        return addItem(item);
    }

    public List<MenuItem> getItems() {
        return items;
    }

    /** Shows the items above the anchor; a tap runs the item and closes the menu. */
    public void show(View anchor) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (final MenuItem item : items) {
            TextView text = new TextView(context);
            text.setText(item.getText());
            text.setPadding(24, 16, 24, 16);
            text.setOnClickListener(v -> {
                dismiss();
                item.getClickListener().onClick(v);
            });
            row.addView(text);
        }
        setContentView(row);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor);
    }

    public void showAt(View anchor) {
        show(anchor);
    }
}
