/*
 * Subclasses the Umeng Meizu push receiver without adding or overriding any behavior.
 */
package com.pelmevex.app56599;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

public class MeizuPushReceiver extends UmengMeizuPushReceiver {
}
