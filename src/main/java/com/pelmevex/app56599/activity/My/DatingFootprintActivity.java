package com.pelmevex.app56599.activity.My;

import android.app.Activity;

/**
 * Dating footprints: visitors and visited (extra type).
 */
public class DatingFootprintActivity extends Activity {
}
