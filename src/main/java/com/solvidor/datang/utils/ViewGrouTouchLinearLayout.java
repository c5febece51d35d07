/*
 * A LinearLayout that can cut its children off from touch input. When the flag set through
 * setIntercrptTouch is true, onInterceptTouchEvent claims every event for the layout itself;
 * otherwise the normal LinearLayout decision applies.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ViewGrouTouchLinearLayout extends LinearLayout {

    private boolean intercrptTouch;

    public ViewGrouTouchLinearLayout(Context context) {
        super(context);

    }

    public ViewGrouTouchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGrouTouchLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIntercrptTouch(boolean intercrptTouch) {
        this.intercrptTouch = intercrptTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the gesture to this layout's own onTouchEvent instead of to its
        // children.
        return intercrptTouch ? intercrptTouch : super.onInterceptTouchEvent(ev);
    }
}
