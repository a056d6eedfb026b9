package com.pelmevex.app56599.activity.Chat;

import android.app.Activity;

/**
 * Recent chats to share an entity (extra entity) to.
 */
public class ChatRecentlyActivity extends Activity {
}
