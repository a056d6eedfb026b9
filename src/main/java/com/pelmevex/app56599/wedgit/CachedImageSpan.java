/*
 * Draws an image inside text with two extra vertical alignments, centre and top, beside the base
 * class's bottom and baseline. The span keeps only a weak reference to its drawable and fetches it
 * again through getDrawable once that reference is cleared. draw then shifts the canvas so the
 * drawable lands at the chosen height.
 */
package com.pelmevex.app56599.wedgit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CachedImageSpan extends ImageSpan{
	public static final int ALIGN_CENTER = 2;
	public static final int ALIGN_TOP = 3;
	private WeakReference<Drawable> cachedDrawable;

	public CachedImageSpan(Drawable drawable) {
		super(drawable);
	}

	public CachedImageSpan(Drawable drawable, int verticalAlignment) {
		super(drawable, verticalAlignment);
	}
	/**
	 * Returns the weakly cached drawable, or calls getDrawable again and caches the result when
	 * nothing is cached yet or the reference was cleared.
	 */
	private Drawable resolveDrawable() {
		Drawable drawable = null;
		if (cachedDrawable != null) {
			drawable = cachedDrawable.get();
		}
		if (drawable == null) {
			drawable = getDrawable();
			cachedDrawable = new WeakReference<Drawable>(drawable);
		}
		return drawable;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
					 Paint paint) {
		Drawable b = resolveDrawable();
		// Saving first lets restore undo the translate below, so later drawing on the same canvas
		// is not shifted.
		canvas.save();

		// Starts with the drawable's bottom on the line bottom. ALIGN_TOP and ALIGN_CENTER replace
		// this below.
		int transY = bottom - b.getBounds().bottom;

		if (mVerticalAlignment == ALIGN_BASELINE) {
			transY -= paint.getFontMetricsInt().descent;

		} else if (mVerticalAlignment == ALIGN_CENTER) {
			// centres the drawable between the line top and bottom.
			transY = top + ((bottom - top) - b.getBounds().height()) / 2 - b.getBounds().top;
		} else if (mVerticalAlignment == ALIGN_TOP) {
			transY = top - b.getBounds().top;
		}

		canvas.translate(x, transY);
		b.draw(canvas);
		canvas.restore();
	}
}
