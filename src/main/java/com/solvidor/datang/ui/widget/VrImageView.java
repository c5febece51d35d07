/*
 * Draws one bitmap through a matrix in one of two modes chosen by setAllowTranslate. In
 * center-crop mode the matrix scales the bitmap to fill the padded area and is recomputed on each
 * size change. In translate mode setImageBitmap resets the matrix, and setTranslate replaces it
 * with a plain offset at scale 1. getScale reports the last center-crop scale.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class VrImageView extends View {
    private Bitmap mBitmap;
    private Matrix mMatrix = new Matrix();
    private Paint mPaint = new Paint();
    /**
     * Read only when a bitmap is set, the size changes or a translation is requested; changing it
     * neither redraws nor resets the matrix.
     */
    private boolean allowTranslate;
    //是否已经设置了图片
    private boolean isSetBitmap = false;
    private float scale;
    public VrImageView(Context context) {
        super(context);
        post(() -> init(context));
    }

    public VrImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        post(() -> init(context));
    }

    public VrImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        post(() -> init(context));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, mMatrix, mPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mBitmap != null && !allowTranslate) {
            centerCrop(mBitmap, w - getPaddingLeft() - getPaddingRight(), h - getPaddingBottom() - getPaddingTop());
            invalidate();
        }
    }

    /**
     * Picks the larger fit ratio so the bitmap covers the area and centres the overflow, e.g. a
     * 200x100 bitmap in 100x100: 200*100 > 100*100, so scale is 1 and dx is -50, cropping 50px on
     * each side.
     */
    public  void centerCrop(Bitmap source, int width, int height){
        final float dx, dy;
        float scale = 0f;
        if (source.getWidth() * height > width * source.getHeight()) {
            scale = height / (float) source.getHeight();
            dx = (width - source.getWidth() * scale) * 0.5f;
            dy = 0;
        } else {
            scale = width / (float) source.getWidth();
            dx = 0;
            dy = (height - source.getHeight() * scale) * 0.5f;
        }
        this.scale = scale;
        //the scale should be the same
        mMatrix.setScale(scale, scale);
        // setScale discards earlier translations first, so repeated calls do not accumulate
        // offsets.
        mMatrix.postTranslate(Math.round(dx),Math.round(dy));
    }

    /**
     * 初始化
     */
    private void init(Context context) {
    }

    public void setTranslate(float dx, float dy) {
        if (mBitmap != null && allowTranslate && isSetBitmap) {
            // setTranslate also drops any scale, so the bitmap is drawn at its own pixel size,
            // offset by dx and dy.
            mMatrix.setTranslate(dx, dy);
            invalidate();
        }
    }

    public void setImageBitmap(Bitmap bm) {
        // A null bitmap keeps the previous bitmap and only leaves translate mode.
        if (bm == null) {
            if (allowTranslate) {
                allowTranslate = false;
            }
            return;
        }
        isSetBitmap = true;
        mBitmap = bm;
        if (allowTranslate) {
            mMatrix.reset();
        } else {
            // Uses the current size without padding; before layout this is 0, which gives a scale
            // of 0 until onSizeChanged recomputes it.
            centerCrop(mBitmap,getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingBottom() - getPaddingTop());
        }
        invalidate();
    }

    public interface VRListener {

        void registerVR(VrImageView view);

        void unRegisterVR();
    }

    public void setAllowTranslate(boolean allowTranslate) {
        this.allowTranslate = allowTranslate;
    }

    public float getScale() {
        return scale;
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }
}
