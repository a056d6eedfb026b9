/*
 * Streaming listener that restarts the push stream on a restart event, whatever the code, and
 * ignores audio-record failures.
 */
package com.pelmevex.app56599.activity.live

import live.LivePushManager
import streaming.StreamingStatusListener

class StreamRestartListener : StreamingStatusListener {
    override fun onRestartStreamingHandled(code: Int) {
        LivePushManager.restartStreaming()
    }

    override fun onRecordAudioFailedHandled(code: Int) {}
}
