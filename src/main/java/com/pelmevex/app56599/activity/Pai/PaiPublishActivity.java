package com.pelmevex.app56599.activity.Pai;

import android.app.Activity;

/**
 * Publishes a pai post (extras content, BEFORESELECTLIST, NETFILEDATA, long_click_publish_text).
 */
public class PaiPublishActivity extends Activity {
}
