/*
 * Shared base for detail screens that turns a scrolling app bar into a fading toolbar over a
 * transparent status bar. onPostCreate looks up layout_app_bar and toolbar_title; if the app bar
 * is present, it makes the status bar transparent, extends the toolbar by the status bar height
 * and adds an offset listener. Unless needHindAlbum is set, that listener fades the toolbar
 * background through changeAlpha, shows the title once the bar is 80% collapsed, and passes the
 * same state to the OnOffsetChangedListener a subclass has set.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.utils.PhoneCompat;

/**
 * @类名:楼盘和房源详情公共类
 */
public abstract class BaseHouseDetailActivity extends FrameActivity {

    /**
     * Told on each offset change whether the title is shown; when null, no one is told.
     */
    private OnOffsetChangedListener onOffsetChangedListener;
    /**
     * When true, scrolling leaves the toolbar colour unchanged and keeps the title visible.
     */
    public boolean needHindAlbum = false;


    /**
     * Runs after onCreate, so the subclass layout is already set and findViewById can find the app
     * bar. Layouts without layout_app_bar get none of this behaviour.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        AppBarLayout mLayoutAppBar = (AppBarLayout) findViewById(R.id.layout_app_bar);
        final TextView mTvToolbarTitle = (TextView) findViewById(R.id.toolbar_title);

        if (mLayoutAppBar != null) {
            setImmersiveStatusBar(false, Color.TRANSPARENT);
            getStatusBarPlaceView().setVisibility(View.GONE);
            getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_up_white));
            // Posted so the toolbar has been laid out and getHeight() is real. The height grows by
            // the status bar height, and the same amount becomes top padding, which keeps the
            // icons below the status bar.
            getActionBarToolbar().post(() -> {
                int mStatusHeight = PhoneCompat.getStatusBarHeight(BaseHouseDetailActivity.this);
                getActionBarToolbar().getLayoutParams().height = getActionBarToolbar().getHeight() + mStatusHeight;
                getActionBarToolbar().setPadding(0, mStatusHeight, 0, 0);
            });
            mLayoutAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                if (needHindAlbum) {
                    mTvToolbarTitle.setVisibility(View.VISIBLE);
                } else {
                    // Alpha scales with collapse. A range of 400 and an offset of -200 give 0.5,
                    // so an opaque primary colour becomes alpha 127. A zero scroll range gives
                    // 0/0, which is NaN and casts to alpha 0.
                    getActionBarToolbar().setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                    if (mTvToolbarTitle != null) {
                        // The title appears once collapse reaches 80% of the range: with a range
                        // of 400 it stays hidden until the offset reaches -320. The listener
                        // receives the same true/false, but only when the title view exists.
                        mTvToolbarTitle.setVisibility((appBarLayout.getTotalScrollRange() * 0.8) > -verticalOffset ? View.GONE : View.VISIBLE);
                        if (onOffsetChangedListener != null) {
                            onOffsetChangedListener.onChanged((appBarLayout.getTotalScrollRange() * 0.8) > -verticalOffset ? false : true);
                        }
                    }
                }
            });
        }
    }

    public void setToolBarColor() {
        getActionBarToolbar().setBackgroundColor(getResources().getColor(R.color.colorPrimary));

    }

    public void setOnOffsetChangedListener(OnOffsetChangedListener onOffsetChangedListener) {
        this.onOffsetChangedListener = onOffsetChangedListener;
    }

    /**
     * Keeps the RGB channels and multiplies the existing alpha by a factor from 0 to 1, truncating
     * toward zero.
     */
    private int changeAlpha(int baseColor, float alpha) {
        int r = Color.red(baseColor);
        int g = Color.green(baseColor);
        int b = Color.blue(baseColor);
        int a = (int) (Color.alpha(baseColor) * alpha);
        return Color.argb(a, r, g, b);
    }

    public interface OnOffsetChangedListener {
        void onChanged(boolean isCallpse);
    }
}
