package com.pelmevex.app56599.entity;

public class QiNiuImageInfo {

    /**
     * format : jpeg
     * height : 1334
     * size : 1160173
     * width : 750
     * colorModel : ycbcr
     * orientation : portrait
     */

    public String format;
    public int height;
    /**
     * An int holds at most 2147483647, so larger sizes overflow.
     */
    public int size;
    public int width;
    public String colorModel;
    public String orientation;
}
