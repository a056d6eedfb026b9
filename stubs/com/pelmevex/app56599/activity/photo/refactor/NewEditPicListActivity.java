// Temporary stand-in for the first commit's left-out file of the same name; delete when that file comes into the build.
package com.pelmevex.app56599.activity.photo.refactor;

import android.app.Activity;

/**
 * Screen named by the router (MyApplication.getActivityClass) and by start-up code; no screen of
 * its own yet.
 */
public class NewEditPicListActivity extends Activity {}
