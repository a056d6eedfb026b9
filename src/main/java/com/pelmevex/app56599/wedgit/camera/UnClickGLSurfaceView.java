/*
 * A GLSurfaceView constructed from XML attributes; its renderer setup, touch handling and
 * lifecycle all follow the base class unchanged.
 */
package com.pelmevex.app56599.wedgit.camera;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/** The camera preview surface. */
public class UnClickGLSurfaceView extends GLSurfaceView {

    public UnClickGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
