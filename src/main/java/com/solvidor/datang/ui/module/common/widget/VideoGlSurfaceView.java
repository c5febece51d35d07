/*
 * GLSurfaceView that remembers its renderer and passes window visibility changes to the superclass
 * only after a renderer has been set.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

public class VideoGlSurfaceView extends GLSurfaceView {
    private static final String TAG = VideoGlSurfaceView.class.getName();
    private Renderer mRenderer;

    public VideoGlSurfaceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGlSurfaceView(final Context context) {
        super(context);
    }

    @Override
    protected void onWindowVisibilityChanged(final int visibility) {
        // Before setRenderer, visibility changes are dropped, so the superclass only sees them
        // once a renderer exists.
        if (mRenderer != null) {
            super.onWindowVisibilityChanged(visibility);
            Log.d(TAG, "onWindowVisibilityChanged");
        }
    }

    @Override
    public void setRenderer(final Renderer renderer) {
        // The field is set after the superclass call, so it stays null if that call throws.
        super.setRenderer(renderer);
        this.mRenderer = renderer;
        Log.d(TAG, "setRender");
    }
}
