/*
 * Recomputes the image matrix whenever the size, drawable or alignment changes. The drawable is
 * scaled uniformly so that its width fills the view, and for BOTTOM it is then shifted so that its
 * bottom edge meets the view's.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image scaled to the view's width and aligned to its top or bottom edge (MATRIX scale type). */
public class AlignedImageView extends AppCompatImageView {

    public enum AlignType { TOP, BOTTOM }

    private AlignType alignType = AlignType.TOP;

    public AlignedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlignType(AlignType type) {
        alignType = type;
        applyAlign();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyAlign();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyAlign();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        applyAlign();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        applyAlign();
    }

    private void applyAlign() {
        Drawable d = getDrawable();
        // Returns early when there is nothing to scale yet: no drawable, no intrinsic width (a
        // colour drawable reports -1), a view with zero width, or a scale type other than MATRIX.
        // onSizeChanged runs it again once the view has a width.
        if (d == null || d.getIntrinsicWidth() <= 0 || getWidth() == 0 || getScaleType() != ScaleType.MATRIX) {
            return;
        }
        float scale = (float) getWidth() / d.getIntrinsicWidth();
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        if (alignType == AlignType.BOTTOM) {
            // View 300×200 and image 150×200: scale 2 makes the image 400 high, and the shift 200
            // − 400 = −200 hides its top half.
            m.postTranslate(0, getHeight() - d.getIntrinsicHeight() * scale);
        }
        setImageMatrix(m);
    }
}
