// Temporary stand-in for the first-commit PersonArticleActivity (src/main/java/com/pelmevex/app56599/activity/My/PersonArticleActivity),
// left out of the build so far: a user's articles (extra uid).
// Delete this file when PersonArticleActivity comes into the build.
package com.pelmevex.app56599.activity.My;

import android.app.Activity;

public class PersonArticleActivity extends Activity {
}
