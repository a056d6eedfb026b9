package com.pelmevex.app56599.activity.Chat;

import android.app.Activity;

/**
 * A service account's profile (extra service_id, int).
 */
public class ServiceDetailActivity extends Activity {
}
