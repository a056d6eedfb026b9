/*
 * Only tag "forum" builds a screen: a vertical column with a confirm button on top, followed by
 * one checkbox per followed user, filled when followList answers. Ticking or unticking a box adds
 * its contact to the picked list or removes it. Confirm hands that list to the static
 * forumCallback and closes the screen. For any other tag the activity gets no content view.
 */
package com.pelmevex.app56599.activity.My;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.api.ApiRequestHelper;
import com.pelmevex.app56599.callback.HttpCallback;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.util.ArrayList;
import java.util.List;

import callback.MapAddressCallback;

/**
 * Picks contacts (extras tag, cursor_index). For the post editor (tag "forum") it lists the users
 * one follows; the ticked ones go to forumCallback on confirm.
 */
public class SelectContactsActivity extends Activity {

    /** The picked contacts of a post's @ go to this callback. */
    public static MapAddressCallback<List<ContactsDetailEntity>> forumCallback;

    /** Opens the picker for the post editor's @. */
    public static void navToActivityFromForum(Activity activity, MapAddressCallback<List<ContactsDetailEntity>> callback) {
        // The callback must be stored before the activity starts, because onCreate reads the
        // static field. Each call replaces the previous callback.
        forumCallback = callback;
        activity.startActivity(new Intent(activity, SelectContactsActivity.class).putExtra("tag", "forum"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other tag, or none, returns before setContentView, so nothing is shown.
        if (!"forum".equals(getIntent().getStringExtra("tag"))) return;
        final LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        // The list is in tick order and is handed to the callback as it stands when confirm is
        // pressed.
        final List<ContactsDetailEntity> picked = new ArrayList<>();
        Button ok = new Button(this);
        ok.setId(R.id.btn_commit);
        ok.setText(R.string.ok);
        ok.setOnClickListener(v -> {
            // With no callback set, confirm only closes the screen.
            if (forumCallback != null) {
                forumCallback.getData(picked);
            }
            finish();
        });
        rows.addView(ok);
        setContentView(rows);
        new ApiRequestHelper<JSONObject>().followList(new HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
                // The answer's "data" array becomes one checkbox per contact, added below the
                // button in answer order.
                for (ContactsDetailEntity contact : answer.getJSONArray("data").toJavaList(ContactsDetailEntity.class)) {
                    CheckBox row = new CheckBox(SelectContactsActivity.this);
                    row.setText(contact.getNickname());
                    row.setOnCheckedChangeListener((b, checked) -> {
                        // Unticking removes the contact again, so only boxes still ticked at
                        // confirm are handed on.
                        if (checked) picked.add(contact);
                        else picked.remove(contact);
                    });
                    rows.addView(row);
                }
            }
        });
    }
}
