package com.pelmevex.app56599.activity.My.identification;

import android.app.Activity;

/**
 * Form for the real-name (face) identification.
 */
public class IdentificationInfoActivity extends Activity {
}
