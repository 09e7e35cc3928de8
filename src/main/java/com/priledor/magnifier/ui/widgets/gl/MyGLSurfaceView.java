package com.priledor.magnifier.ui.widgets.gl;

import android.opengl.GLSurfaceView;

public class MyGLSurfaceView extends GLSurfaceView {


    /**
     * The only constructor is protected and hands a null Context to GLSurfaceView.
     */
    protected MyGLSurfaceView() {
        super(null);
    }




}
