/*
 * Builds the emoji panel as a row of text cells, one for each emoji that the provider returns for
 * type 0. Each tap passes that cell's `Emojicon` to the given callback. `initView` must be called
 * to fill the panel; calling it again rebuilds the panel from scratch.
 */
package com.pelmevex.app56599.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.util.EmojiUtil;

import callback.MapAddressCallback;

/** The emoji panel of the post editor: one cell per emoji of the app's table; a tap hands it on. */
public class ExpressionView extends LinearLayout {

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView(FragmentManager fragmentManager, MapAddressCallback<Emojicon> callback) {
        // Earlier cells are removed first, so repeated calls don't pile up duplicates.
        removeAllViews();
        // Without a provider the panel stays empty.
        if (EmojiUtil.getProvider() == null) return;
        for (Emojicon emojicon : EmojiUtil.getProvider().getAllByType(0)) {
            TextView cell = new TextView(getContext());
            cell.setText(emojicon.getEmojiStr());
            cell.setPadding(16, 16, 16, 16);
            // Each cell's listener captures its own emoji, so the callback receives exactly the
            // tapped one.
            cell.setOnClickListener(v -> callback.getData(emojicon));
            addView(cell);
        }
    }
}
