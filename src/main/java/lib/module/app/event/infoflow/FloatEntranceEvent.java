package lib.module.app.event.infoflow;

import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;

/** A column inside a channel hands its float entrance to the channel page. */
public class FloatEntranceEvent {
    private final FloatEntrance floatEntrance;

    public FloatEntranceEvent(FloatEntrance floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }
}
