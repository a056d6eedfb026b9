// Stand-in for the QR code scanner screen (camera scanning library): extra type.
package com.pelmevex.app56599.activity.photo;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
