package com.pelmevex.app56599.activity.Forum;

import android.app.Activity;

/**
 * Publishes a forum post (extras fid, beforeselectlist, sid).
 */
public class ForumPublishActivity extends Activity {
}
