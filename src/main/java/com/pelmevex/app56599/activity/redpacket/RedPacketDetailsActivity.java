package com.pelmevex.app56599.activity.redpacket;

import android.app.Activity;

/**
 * Detail of a red packet (extra pid).
 */
public class RedPacketDetailsActivity extends Activity {
}
