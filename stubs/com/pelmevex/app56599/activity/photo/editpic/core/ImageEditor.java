// Stand-in for the picture editing engine's editor view: holds the picture, the mode, rotation and clip state; no touch drawing (doodle/mosaic strokes) on this host.
package com.pelmevex.app56599.activity.photo.editpic.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageEditor extends ImageView {

    public interface DoodleMaskListener {
        void onMaskUndoStateChanged(boolean canCancel);

        void onUndoStateChanged(boolean canCancel);
    }

    private IMGMode mode = IMGMode.NONE;
    private Bitmap original;
    private Bitmap current;
    private int rotation;
    private int penColor;
    private MskStyleMode mosaicStyle = MskStyleMode.COMMONMSK;
    private DoodleMaskListener listener;

    public ImageEditor(Context context) {
        super(context);
    }

    public ImageEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        original = bm;
        current = bm;
        rotation = 0;
        super.setImageBitmap(bm);
    }

    public IMGMode getMode() {
        return mode;
    }

    public void setMode(IMGMode mode) {
        this.mode = mode;
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public int getPenColor() {
        return penColor;
    }

    public void setMosaicStyle(IMGMode mode, MskStyleMode style) {
        mosaicStyle = style;
    }

    public MskStyleMode getMosaicStyle() {
        return mosaicStyle;
    }

    public void setDoodleMaskListener(DoodleMaskListener listener) {
        this.listener = listener;
    }

    /** No strokes are drawn here, so there is nothing to take back. */
    public void undoDoodle() {
        if (listener != null) listener.onUndoStateChanged(false);
    }

    public void undoMosaic() {
        if (listener != null) listener.onMaskUndoStateChanged(false);
    }

    public void cancelClip() {
    }

    public void doneClip() {
    }

    /** Turns the picture a quarter turn clockwise. */
    public void rotate() {
        if (current == null) return;
        Matrix m = new Matrix();
        m.postRotate(90);
        current = Bitmap.createBitmap(current, 0, 0, current.getWidth(), current.getHeight(), m, true);
        rotation = (rotation + 90) % 360;
        super.setImageBitmap(current);
    }

    /** Back to the picture as loaded. */
    public void reset() {
        current = original;
        rotation = 0;
        super.setImageBitmap(current);
    }

    /** Whether the picture differs from the loaded one. */
    public boolean isEdited() {
        return rotation != 0;
    }

    public Bitmap saveBitmap() {
        return current;
    }
}
