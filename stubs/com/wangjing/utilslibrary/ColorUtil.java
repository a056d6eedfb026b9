// Stand-in for the maker's utility library: ColorUtil, colour arithmetic.
package com.wangjing.utilslibrary;

public class ColorUtil {
    public static final ColorUtil INSTANCE = new ColorUtil();

    /** The colour with its alpha set to alpha (0..1). */
    public int withAlpha(int color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (a << 24) | (color & 0x00ffffff);
    }
}
