package com.pelmevex.app56599.activity.Forum;

import android.app.Activity;

/**
 * Search in the forums.
 */
public class ForumSearchActivity extends Activity {
}
