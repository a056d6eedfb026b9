// Stand-in for the swipe-menu list library (com.yanzhenjie:recyclerview-swipe 1.0.x): one menu button.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    private Drawable background;
    private String text;
    private int textColor, textSize, width, height;

    public SwipeMenuItem(Context context) {
    }

    public SwipeMenuItem setBackground(Drawable background) { this.background = background; return this; }
    public SwipeMenuItem setText(String text) { this.text = text; return this; }
    public SwipeMenuItem setTextColor(int color) { this.textColor = color; return this; }
    public SwipeMenuItem setTextSize(int size) { this.textSize = size; return this; }
    public SwipeMenuItem setWidth(int width) { this.width = width; return this; }
    public SwipeMenuItem setHeight(int height) { this.height = height; return this; }
    public String getText() { return text; }
}
