/*
 * A NestedScrollView that intercepts a move only when it is more vertical than horizontal, so
 * sideways drags stay with its children.
 */
package com.solvidor.datang.ui.module.customer.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PreventSlidingConflictNestedScrollView extends NestedScrollView {
    /**
     * The touch point from the previous event. It is reset on each down and updated on every move,
     * so distances are measured from the last step, not from the start of the gesture.
     */
    private int x;
    private int y;

    public PreventSlidingConflictNestedScrollView(Context context) {
        super(context);
    }

    public PreventSlidingConflictNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreventSlidingConflictNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isHorIntercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int) ev.getX();
                y = (int) ev.getY();
                isHorIntercept = super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                int curX = (int) ev.getX();
                int curY = (int) ev.getY();
                // Example: from (100,200) to (130,210), dx 30 beats dy 10, so the move is not
                // intercepted. A tie such as dx 10 with dy 10 is also not intercepted.
                int disXBetweenCurAndPre = Math.abs(x - curX);
                int disYBetweenCurAndPre = Math.abs(y - curY);
                x = (int) ev.getX();
                y = (int) ev.getY();
                // Only mostly vertical moves may be intercepted; horizontal ones go to the children
                isHorIntercept = disYBetweenCurAndPre > disXBetweenCurAndPre ? super.onInterceptTouchEvent(ev) : false;
                break;
            // Up, cancel and every other action go to NestedScrollView unchanged.
            default:
                isHorIntercept = super.onInterceptTouchEvent(ev);
                break;
        }
        return isHorIntercept;
    }

}
