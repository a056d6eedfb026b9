package com.pelmevex.app56599.activity.photo.refactor;

import android.app.Activity;

/**
 * Screen named by the router (MyApplication.getActivityClass) and by start-up code; no screen of
 * its own yet.
 */
public class NewViewVideoActivity extends Activity {}
