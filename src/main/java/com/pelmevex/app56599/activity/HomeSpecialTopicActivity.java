package com.pelmevex.app56599.activity;

import android.app.Activity;

/** Special-topic home screen; shows the full-screen ad itself when needShowFullAd is set. */
public class HomeSpecialTopicActivity extends Activity {
    public static boolean needShowFullAd;
}
