/*
 * Streaming status listener that ignores both the restart event and the audio-record failure,
 * whatever the code.
 */
package com.pelmevex.app56599.activity.live

import streaming.StreamingStatusListener

class NoopStreamListener : StreamingStatusListener {
    override fun onRestartStreamingHandled(code: Int) {}

    override fun onRecordAudioFailedHandled(code: Int) {}
}
