package com.pelmevex.app56599.activity.My;

import android.app.Activity;

/**
 * Records the dating voice introduction (extra audio); no screen of its own yet.
 */
public class RecordAudioActivity extends Activity {}
