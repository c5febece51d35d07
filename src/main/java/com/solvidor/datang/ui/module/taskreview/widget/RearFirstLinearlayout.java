package com.solvidor.datang.ui.module.taskreview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal row whose last child is measured first, at its full width, and the children before
 * it share what is left: a long building name ends in "…" while the label after it stays whole.
 */
public class RearFirstLinearlayout extends LinearLayout {

    public RearFirstLinearlayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public RearFirstLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public RearFirstLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (count < 2 || widthMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        View rear = getChildAt(count - 1);
        int rearWidth = 0;
        if (rear.getVisibility() != GONE) {
            measureChildWithMargins(rear, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) rear.getLayoutParams();
            rearWidth = rear.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        int used = rearWidth;
        int maxHeight = rear.getVisibility() != GONE ? rear.getMeasuredHeight() : 0;
        for (int i = 0; i < count - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(Math.max(available, 0) + getPaddingLeft() + getPaddingRight(), MeasureSpec.AT_MOST),
                    used, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            used += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : Math.min(used + getPaddingLeft() + getPaddingRight(), MeasureSpec.getSize(widthMeasureSpec));
        int height = resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
