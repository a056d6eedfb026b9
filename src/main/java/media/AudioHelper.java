// Gets a screen ready to play audio.
package media;

import android.app.Activity;
import android.media.AudioManager;

public class AudioHelper {
    public static final AudioHelper INSTANCE = new AudioHelper();

    /** The volume keys of the screen then control the media volume. */
    public void prepare(Activity activity) {
        if (activity != null) {
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }
}
