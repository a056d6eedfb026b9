/*
 * Relays the live action to the activity's handler as message 100, but skips it while the activity
 * is paused.
 */
package com.pelmevex.app56599.activity.live

import live.LiveActionListener

class LiveStartHandler(private val activity: StartLiveActivity) : LiveActionListener {
    override fun onAction() {
        if (!activity.isPaused) {
            activity.handler.sendEmptyMessage(100)
        }
    }
}
