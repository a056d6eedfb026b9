package com.pelmevex.app56599.activity.redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Slides an attached body view between closed (cover shown) and opened (story shown, body moved
 * down). The listener follows the move: currentPercent 0 is fully opened, 1 fully closed.
 */
public class MoveGroupView extends FrameLayout {

    public interface ViewStateListener {
        void open();

        void currentPercent(float percent);

        void reset();

        void close();
    }

    private View body;
    private int mode;
    private int offset;
    private boolean opened;
    private ViewStateListener listener;

    public MoveGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** mode 2: a story screen, which starts opened; 0 and 1 start closed, the body offset by offset px. */
    public void attach(View body, int mode, int offset) {
        this.body = body;
        this.mode = mode;
        this.offset = offset;
        opened = mode == 2;
        body.setTranslationY(opened ? getHeight() / 2f : offset);
    }

    public void setViewStateListener(ViewStateListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void open() {
        if (body == null) {
            return;
        }
        opened = true;
        body.setTranslationY(getHeight() / 2f);
        if (listener != null) {
            listener.currentPercent(0f);
            listener.open();
        }
    }

    public void close() {
        if (body == null) {
            return;
        }
        opened = false;
        body.setTranslationY(offset);
        if (listener != null) {
            listener.currentPercent(1f);
            listener.reset();
            listener.close();
        }
    }
}
