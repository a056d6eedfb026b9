package com.pelmevex.app56599.activity.Pai;

import android.app.Activity;

/**
 * The topics of a user (extra uid).
 */
public class PaiMyTopicActivity extends Activity {
}
