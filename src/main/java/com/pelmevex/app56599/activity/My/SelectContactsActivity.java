package com.pelmevex.app56599.activity.My;

import android.app.Activity;
import android.content.Intent;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.util.List;

import callback.MapAddressCallback;

/**
 * Picks contacts (extras tag, cursor_index).
 */
public class SelectContactsActivity extends Activity {

    /** The picked contacts of a post's @ go to this callback. */
    public static MapAddressCallback<List<ContactsDetailEntity>> forumCallback;

    /** Opens the picker for the post editor's @. */
    public static void navToActivityFromForum(Activity activity, MapAddressCallback<List<ContactsDetailEntity>> callback) {
        forumCallback = callback;
        activity.startActivity(new Intent(activity, SelectContactsActivity.class).putExtra("tag", "forum"));
    }
}
