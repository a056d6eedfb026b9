package com.pelmevex.app56599.activity.My;

import android.app.Activity;

/**
 * Picks character tags into MyApplication.mTags; no screen of its own yet.
 */
public class CharacterTagsActivity extends Activity {}
