// Stand-in for a content SDK screen (pangolin): the novel reading record.
package com.pelmevex.app56599.activity.pangolin;

import android.app.Activity;

public class NovelReadRecordActivity extends Activity {
}
