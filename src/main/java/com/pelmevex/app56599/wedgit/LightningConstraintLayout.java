/*
 * startLightning animates offset from -1 to 2 over 1500 ms and invalidates on each frame.
 * dispatchDraw then paints a gradient band a quarter of the width wide, ending at offset times the
 * width, over the children. stopLightning cancels and clears the animator, which stops the
 * drawing. Call setAutoRun before startLightning to make the sweep repeat.
 */
package com.pelmevex.app56599.wedgit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A strip with a light band sweeping across it while running. */
public class LightningConstraintLayout extends ConstraintLayout {
    private final Paint paint = new Paint();
    private ValueAnimator animator;
    private boolean autoRun;
    private float offset = -1f;

    public LightningConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    public void startLightning() {
        // Any running animator is cancelled first, so two sweeps never update offset at once.
        stopLightning();
        animator = ValueAnimator.ofFloat(-1f, 2f);
        animator.setDuration(1500);
        // A repeat count of 0 plays the sweep once. The animator stays set afterwards, so the band
        // keeps being drawn past the right edge, out of sight, until stopLightning.
        animator.setRepeatCount(autoRun ? ValueAnimator.INFINITE : 0);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopLightning() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        offset = -1f;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (animator != null && getWidth() > 0) {
            // For example, width 400 and offset 0.5 place the band from 100 to 200 px; the range
            // -1 to 2 lets the band start and finish fully off screen.
            float x = offset * getWidth();
            paint.setShader(new LinearGradient(x - getWidth() / 4f, 0, x, 0, 0x00ffffff, 0x66ffffff, Shader.TileMode.CLAMP));
            canvas.drawRect(x - getWidth() / 4f, 0, x, getHeight(), paint);
        }
    }
}
