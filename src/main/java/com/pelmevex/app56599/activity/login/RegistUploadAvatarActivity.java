package com.pelmevex.app56599.activity.login;

import android.app.Activity;

/**
 * Registration's last step (set an avatar); extras regist_key_gender, THIRD_AVATER, type. The
 * first commit has no such screen.
 */
public class RegistUploadAvatarActivity extends Activity {
}
