package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以禁止用户滑动的ViewPager：setScroll(false)后不响应滑动，切换页面时也不带滑动动画
 */
public class ProhibitOperatingViewPager extends ViewPager {
    private boolean isScroll = true;

    public ProhibitOperatingViewPager(Context context) {
        super(context);
    }

    public ProhibitOperatingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, isScroll);
    }
}
