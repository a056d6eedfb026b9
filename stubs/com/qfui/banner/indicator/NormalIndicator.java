// Stand-in for the maker's qfui banner library: dots showing the page of a banner.
package com.qfui.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NormalIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public NormalIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrentPage(int current) {
        this.current = current;
        invalidate();
    }

    public int getCurrentPage() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(r + i * 3 * r, r, r, paint);
        }
    }
}
