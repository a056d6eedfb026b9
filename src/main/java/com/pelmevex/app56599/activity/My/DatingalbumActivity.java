package com.pelmevex.app56599.activity.My;

import android.app.Activity;

/**
 * Shows the dating photos (extras data, key, canDrag, canSelect, isAllVisible, isMySelf); no screen of its own yet.
 */
public class DatingalbumActivity extends Activity {}
