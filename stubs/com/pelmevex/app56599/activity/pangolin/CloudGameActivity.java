// Stand-in for a content SDK screen (pangolin): cloud games (extras history, show_type).
package com.pelmevex.app56599.activity.pangolin;

import android.app.Activity;

public class CloudGameActivity extends Activity {
}
