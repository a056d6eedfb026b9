package com.pelmevex.app56599.activity.My;

import android.app.Activity;

/** The items of one collect folder (extras favorite_id, favorite_name); no screen of its own yet. */
public class CollectFolderItemsActivity extends Activity {}
