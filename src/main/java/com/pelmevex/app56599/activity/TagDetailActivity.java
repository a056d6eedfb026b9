package com.pelmevex.app56599.activity;

import android.app.Activity;

/**
 * Feed of a tag (extras tag_id, type).
 */
public class TagDetailActivity extends Activity {
}
