package com.pelmevex.app56599.activity.My;

import android.app.Activity;

/**
 * Edits the dating declaration (extra DECLARATION); no screen of its own yet.
 */
public class DeclarationActivity extends Activity {}
