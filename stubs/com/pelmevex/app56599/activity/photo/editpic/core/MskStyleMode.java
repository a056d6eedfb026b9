// Stand-in for the picture editing engine: the mosaic brush style.
package com.pelmevex.app56599.activity.photo.editpic.core;

public enum MskStyleMode {
    COMMONMSK, BLUR
}
