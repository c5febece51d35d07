/*
 * Abstract base activity that watches an app bar with id layout_app_bar and reports to one
 * listener whether the bar is still close to fully expanded, along with every raw offset. The flag
 * only flips when the offset crosses 10% of the scroll range, so onChanged fires once per crossing
 * rather than on every scroll step.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

public abstract class BaseOurLiveListActivity extends FrameActivity {

    private OnOffsetChangedListener onOffsetChangedListener;

    /**
     * Starts false, so the first callback near full expansion reports true.
     */
    private boolean canRefresh;

    public interface OnOffsetChangedListener{
        void onChanged(boolean canRefresh);
        void moveY(int y);
    }


    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Done in onPostCreate so the subclass's content view already exists; a layout without
        // this id gets no listener.
        AppBarLayout mLayoutAppBar = findViewById(R.id.layout_app_bar);
        if (mLayoutAppBar != null) {
            mLayoutAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                if (onOffsetChangedListener != null) {
                    // verticalOffset is 0 when expanded and negative while collapsing; with a
                    // range of 500, an offset of -60 reports false and -30 reports true.
                    if (appBarLayout.getTotalScrollRange() * 0.1 <= -verticalOffset) {
                        if (canRefresh) {
                            canRefresh = false;
                            onOffsetChangedListener.onChanged(false);//下拉刷新
                        }
                    } else {
                        if (!canRefresh) {
                            canRefresh = true;
                            onOffsetChangedListener.onChanged(true);//下拉刷新
                        }
                    }
                    onOffsetChangedListener.moveY(verticalOffset);
                }
            });
        }
    }

    public void setOnOffsetChangedListener(OnOffsetChangedListener onOffsetChangedListener) {
        this.onOffsetChangedListener = onOffsetChangedListener;
    }
}
