// Stand-in for the file-browser debug library (com.yc.monitorfilelib): its explorer screen.
package com.yc.monitorfilelib;

import android.app.Activity;

public class FileExplorerActivity extends Activity {
}
