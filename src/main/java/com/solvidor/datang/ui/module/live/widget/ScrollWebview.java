package com.solvidor.datang.ui.module.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Web view of the live rule dialog: drawn with rounded corners (setRadius), keeping its own scroll
 * gestures inside the dialog and reporting each scroll change (the dialog shows its buttons once
 * the rule has been read to the end).
 */
public class ScrollWebview extends WebView {

    private final float[] mRadii = new float[8];
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private OnCustomScroolChangeListener mOnCustomScroolChangeListener;

    public ScrollWebview(Context context) {
        super(context);
    }

    public ScrollWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Corner radii in pixels: top-left, top-right, bottom-right, bottom-left.
     */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        mRadii[0] = mRadii[1] = topLeft;
        mRadii[2] = mRadii[3] = topRight;
        mRadii[4] = mRadii[5] = bottomRight;
        mRadii[6] = mRadii[7] = bottomLeft;
        invalidate();
    }

    public void setOnCustomScroolChangeListener(OnCustomScroolChangeListener listener) {
        this.mOnCustomScroolChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnCustomScroolChangeListener != null) {
            mOnCustomScroolChangeListener.onSChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        mRect.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        mClipPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    public interface OnCustomScroolChangeListener {
        void onSChanged(int l, int t, int oldl, int oldt);
    }
}
