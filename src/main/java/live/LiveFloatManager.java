package live;

import android.content.Context;

/** The floating live-room window; nothing floats until a live room is opened. */
public class LiveFloatManager {
    public static final LiveFloatManager INSTANCE = new LiveFloatManager();

    public void refresh(Context context) {
    }
}
