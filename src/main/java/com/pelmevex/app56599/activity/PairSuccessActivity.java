package com.pelmevex.app56599.activity;

import android.app.Activity;

/**
 * "Matched" page shown after a mutual like (extras uid, name, avatar, isJoin, age, distance, height).
 */
public class PairSuccessActivity extends Activity {
}
