/*
 * Lets the user pick the post's cover from a plain list of text rows. `navToActivity` stores the
 * attachment list and the callback in static fields before starting the screen, and `onCreate`
 * reads them back to build one row per choice. Tapping a row hands the same list and the chosen
 * index to the callback, then closes the screen.
 */
package com.pelmevex.app56599.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qianfanyun.base.entity.common.CommonAttachEntity;

import java.util.ArrayList;

/** The post's cover: "no cover" (-1) or one of its pictures and videos (its index); the choice is handed back with them. */
public class SetCoverActivity extends AppCompatActivity {

    public interface SetCoverCallback {
        void onRet(ArrayList<CommonAttachEntity> attaches, int cover);
    }

    /**
     * Static fields carry the state from `navToActivity` to `onCreate`; `navToActivity` must
     * therefore run first in this process, or `attaches.size()` below meets a null list.
     */
    private static SetCoverCallback callback;
    private static ArrayList<CommonAttachEntity> attaches;

    public static void navToActivity(Context context, ArrayList<CommonAttachEntity> attaches, String title, SetCoverCallback callback) {
        SetCoverActivity.attaches = attaches;
        SetCoverActivity.callback = callback;
        context.startActivity(new Intent(context, SetCoverActivity.class).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        // Starting at -1 adds the "no cover" row ahead of the attachments; with two attachments
        // the rows carry covers -1, 0 and 1.
        for (int i = -1; i < attaches.size(); i++) {
            final int cover = i;
            TextView row = new TextView(this);
            row.setPadding(32, 32, 32, 32);
            // Type 1 is labelled as video; any other type is labelled as picture, followed by the
            // attachment's URL.
            row.setText(i < 0 ? "无封面" : (attaches.get(i).getType() == 1 ? "视频 " : "图片 ") + attaches.get(i).getUrl());
            row.setOnClickListener(v -> {
                // The list is handed back unchanged along with the index; leaving by Back never
                // calls the callback.
                callback.onRet(attaches, cover);
                finish();
            });
            rows.addView(row);
        }
        setContentView(rows);
    }
}
