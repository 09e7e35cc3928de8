package com.priledor.magnifier.ui.widgets.gl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class MyGLSurfaceView extends GLSurfaceView {


    /**
     * The constructor that code and layout inflation both call.
     */
    public MyGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }




}
