package live;

import android.content.Context;

/** The floating live-room window; nothing floats until a live room is opened. */
public class LiveFloatManager {
    public static final LiveFloatManager INSTANCE = new LiveFloatManager();
    private boolean showing;

    public void refresh(Context context) {
    }

    public boolean isShowing() {
        return showing;
    }
}
