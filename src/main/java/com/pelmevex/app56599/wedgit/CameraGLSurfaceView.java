/*
 * A plain GLSurfaceView with the attribute constructor; it sets no renderer itself.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class CameraGLSurfaceView extends GLSurfaceView {

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
