package com.pelmevex.app56599.activity.Chat;

import android.app.Activity;

/**
 * The group chats of the logged-in user.
 */
public class MyGroupActivity extends Activity {
}
