package com.pelmevex.app56599.activity.Chat;

import android.app.Activity;

/**
 * Private chat with a user (extras uid, nickname, headimagename).
 */
public class ChatActivity extends Activity {
}
