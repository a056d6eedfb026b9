package com.pelmevex.app56599.activity.My;

import android.app.Activity;

/**
 * Opened by NetErrorHandler for an answer that asks for the phone to be verified; no screen of its
 * own yet.
 */
public class VerifyBindPhoneActivity extends Activity {}
