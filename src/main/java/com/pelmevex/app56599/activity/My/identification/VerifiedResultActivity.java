package com.pelmevex.app56599.activity.My.identification;

import android.app.Activity;

/**
 * Result of the real-name (face) identification.
 */
public class VerifiedResultActivity extends Activity {
}
