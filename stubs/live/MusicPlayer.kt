// Stand-in for the live room's local music player (audio playback device): keeps the playing state only.
package live

class MusicPlayer private constructor() {
    private var playing = false

    fun play(path: String?) {
        playing = path != null
    }

    fun isPlaying(): Boolean = playing

    fun stop() {
        playing = false
    }

    companion object {
        @JvmStatic
        val instance = MusicPlayer()
    }
}
