/*
 * Converts between dp and pixels and reads screen size and density from the display metrics. It
 * works through one lazily made shared instance that holds the application context, and later
 * getInstance calls return that first instance whatever context they pass.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;

public class DisplayUtil {
	private static DisplayUtil instance;
	private Context appContext;

	public DisplayUtil(Context context) {
		// Keeping the application context stops the shared instance from holding on to an
		// Activity.
		appContext = context.getApplicationContext();
	}

	public static DisplayUtil getInstance(Context context) {
		if (instance == null) {
			instance = new DisplayUtil(context);
		}
		return instance;
	}

	/**
	 *    转换像素 dp to px
	 */
	public int dpToPx(float dpValue) {
		// Adds 0.5 before the cast to round: 10 dp at density 2.75 is 27.5, which becomes 28.
		return (int) (dpValue * getDensity(appContext) + 0.5);
	}

	public int dpToPxInt(int dpValue){
		return (int) (getDensity(appContext) * dpValue + 0.5);
	}

	/**
	 *    通过屏幕比例转检测尺寸
	 */
	public int scaleByScreenWidth(int designValue) {
		// Multiplies before dividing so integer division loses less: 48 on a 1080-pixel-wide
		// screen gives 48 * 1080 / 480 = 108.
		return designValue * getScreenWidth() / 480;
	}

	/**
	 *    设备密度
	 */
	public float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	/**
	 *    根据屏幕宽度，获取一个尺寸单位
	 */
	public int getWidthUnit() {
		return getScreenWidth() * 100 / 480;
	}

	public int getDensityDpi() {
		return appContext.getResources().getDisplayMetrics().densityDpi;
	}

	public int getScreenHeight() {
		return appContext.getResources().getDisplayMetrics().heightPixels;
	}

	public int getScreenWidth() {
		return appContext.getResources().getDisplayMetrics().widthPixels;
	}

	public float getXdpi() {
		return appContext.getResources().getDisplayMetrics().xdpi;
	}

	public float getYdpi() {
		return appContext.getResources().getDisplayMetrics().ydpi;
	}

	/**
	 * 转换像素 px to dp
	 */
	public int pxToDp(float pxValue) {
		// Adding 0.5 rounds positive results: 101 px at density 2 is 50.5, plus 0.5 gives 51.
		return (int) (pxValue / getDensity(appContext) + 0.5);

	}
	public int pxToDpInt(int px){
		return (int) (px / getDensity(appContext) + 0.5);
	}

}
