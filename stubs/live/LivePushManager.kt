// Stand-in for the push-streaming SDK wrapper (an outside host): keeps the pusher's state, pushes no video.
package live

import streaming.StreamingStatusListener

object LivePushManager {
    /** The stream URL being pushed, or null. */
    @JvmStatic
    var pushUrl: String? = null
        private set

    @JvmStatic
    var musicPlaying = false
        private set

    @JvmStatic
    var restarts = 0
        private set

    @JvmStatic
    var actionListener: LiveActionListener? = null

    @JvmStatic
    var statusListener: StreamingStatusListener? = null

    /** Starts pushing to url; the pusher then reports it is ready for the next action. */
    @JvmStatic
    fun startPush(url: String?) {
        pushUrl = url
        actionListener?.onAction()
    }

    @JvmStatic
    fun playMusic(path: String?): Boolean {
        musicPlaying = pushUrl != null && path != null
        return musicPlaying
    }

    /** Stops the background music of the stream; false when no stream is being pushed. */
    @JvmStatic
    fun stopMusic(): Boolean {
        if (pushUrl == null) return false
        musicPlaying = false
        return true
    }

    @JvmStatic
    fun restartStreaming() {
        restarts++
    }

    @JvmStatic
    fun release() {
        pushUrl = null
        musicPlaying = false
    }
}
