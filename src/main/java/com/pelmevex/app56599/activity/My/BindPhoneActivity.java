package com.pelmevex.app56599.activity.My;

import android.app.Activity;

/** Screen started by the wallet page; no screen of its own yet. */
public class BindPhoneActivity extends Activity {}
