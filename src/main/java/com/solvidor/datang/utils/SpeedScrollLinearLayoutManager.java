package com.solvidor.datang.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * description 可以调节smoothScrollToPosition滚动速度的LinearLayoutManager
 */
public class SpeedScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * 默认每英寸滚动用时（毫秒），与RecyclerView默认值相同
     */
    private float mMillisecondsPerInch = 25f;

    public SpeedScrollLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * 放慢滚动速度
     */
    public void slowScroll() {
        mMillisecondsPerInch = 300f;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return mMillisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
