// Stand-in for a content SDK screen (pangolin): articles, in one tab or several (extra type).
package com.pelmevex.app56599.activity.pangolin;

import android.app.Activity;

public class ArticleActivity extends Activity {

    public enum TabType {
        SINGLE_TAB, MULTI_TAB
    }
}
