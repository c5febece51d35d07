package com.solvidor.datang.ui.module.buildingrule.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The room grid of the room-status screen: scrolls both ways and counts how far the current
 * gesture has moved along each axis (getDistanceX/Y), so the screen can tell a horizontal swipe
 * from a vertical one and keep the floor and unit columns in step. resetDistance starts a new
 * count.
 */
public class FlingRecyclerView extends RecyclerView {

    private float mLastX;
    private float mLastY;
    private float mDistanceX;
    private float mDistanceY;

    public FlingRecyclerView(Context context) {
        super(context);
    }

    public FlingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resetDistance();
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mDistanceX += ev.getX() - mLastX;
                mDistanceY += ev.getY() - mLastY;
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public float getDistanceX() {
        return mDistanceX;
    }

    public float getDistanceY() {
        return mDistanceY;
    }

    public void resetDistance() {
        mDistanceX = 0;
        mDistanceY = 0;
    }
}
