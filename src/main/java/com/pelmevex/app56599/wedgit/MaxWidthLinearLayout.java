/*
 * Caps a LinearLayout at a maximum width, given in pixels or as a fraction of the screen width; a
 * maxWidth of 0 means no cap.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.wangjing.utilslibrary.DensityUtil;

public class MaxWidthLinearLayout extends LinearLayout {

	/**
	 * maxWidth
	 */
	private int maxWidth;

	private int screenWidth;

	public MaxWidthLinearLayout(Context context) {
		super(context);
		// The screen width is read once here, and setMaxWidthPercent always uses this value.
		screenWidth = DensityUtil.getScreenWidth(context);
	}

	/**
	 * @return the maxWidth
	 */
	public int getMaxWidth() {
		return maxWidth;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (maxWidth == 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			int specMode = MeasureSpec.getMode(widthMeasureSpec);
			int specSize = MeasureSpec.getSize(widthMeasureSpec);
			// Each measure mode keeps its mode and only lowers the size: AT_MOST 1000 with
			// maxWidth 864 becomes AT_MOST 864.
			if ((specMode == MeasureSpec.EXACTLY) && (specSize > maxWidth))
				specSize = maxWidth;
			if ((specMode == MeasureSpec.UNSPECIFIED) && (specSize > maxWidth))
				specSize = maxWidth;
			if ((specMode == MeasureSpec.AT_MOST) && (specSize > maxWidth))
				specSize = maxWidth;
			super.onMeasure(MeasureSpec.makeMeasureSpec(specSize, specMode), heightMeasureSpec);
		}
	}

	/**
	 * @param maxWidth
	 *            the maxWidth to set
	 */
	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setMaxWidthPercent(float percent){
		// With a 1080-pixel screen, 0.8 gives 864.
		this.maxWidth =(int) (screenWidth * percent);
	}

}
