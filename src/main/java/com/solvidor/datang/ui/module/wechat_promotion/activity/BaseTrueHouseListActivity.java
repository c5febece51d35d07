/*
 * Base activity for list screens laid out under a collapsing app bar. After creation, if the
 * layout has layout_app_bar, it makes the status bar transparent and stretches the toolbar
 * underneath it. On each app bar offset change it fades the toolbar colour in, shows the tab
 * layout only when the bar is fully collapsed, and tells a registered listener when the refresh
 * allowance flips. Screens without that view keep the default toolbar and get no callbacks.
 */
package com.solvidor.datang.ui.module.wechat_promotion.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.PhoneCompat;

public abstract class BaseTrueHouseListActivity extends FrameActivity {

    private OnOffsetChangedListener onOffsetChangedListener;
    /**
     * Starts false, and the listener is called only when this flips, so the first callback arrives
     * with true once the bar is scrolled less than 10% of its range.
     */
    private boolean canRefresh;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        AppBarLayout mLayoutAppBar = findViewById(R.id.layout_app_bar);
        ExtensionTabLayout mTabLayout = findViewById(R.id.tab_layout);

        if (mLayoutAppBar != null) {
            setImmersiveStatusBar(false, Color.TRANSPARENT);
            getStatusBarPlaceView().setVisibility(View.GONE);
            getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_up_white));
            // Posted so the toolbar has already been measured; its height grows by the status bar
            // height, and the same amount of top padding keeps its content below the status bar.
            getActionBarToolbar().post(() -> {

                int statusBarSize = PhoneCompat.getStatusBarHeight(this);
                getActionBarToolbar().getLayoutParams().height = getActionBarToolbar().getHeight() + statusBarSize;
                getActionBarToolbar().setPadding(0, statusBarSize, 0, 0);
            });

            mLayoutAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                // The fraction is |offset| / total scroll range; for example, range 300 and offset
                // -150 give 0.5, so an opaque primary colour gets alpha 127.
                getActionBarToolbar().setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()));

                if (mTabLayout != null) {
                    // Visible only when -verticalOffset reaches the full scroll range, that is,
                    // when the bar is fully collapsed.
                    mTabLayout.setVisibility(appBarLayout.getTotalScrollRange() > -verticalOffset ? View.GONE : View.VISIBLE);

                    if (onOffsetChangedListener != null) {
                        // With range 300 the threshold is 30 px: scrolling 30 px or more disables
                        // refresh, and anything less re-enables it.
                        if (appBarLayout.getTotalScrollRange() * 0.1 <= -verticalOffset) {
                            if (canRefresh) {
                                canRefresh = false;
                                onOffsetChangedListener.onChanged(canRefresh);
                            }
                        } else {
                            if (!canRefresh) {
                                canRefresh = true;
                                onOffsetChangedListener.onChanged(canRefresh);
                            }
                        }
                    }
                }
            });
        }
    }

    public void setOnOffsetChangedListener(OnOffsetChangedListener onOffsetChangedListener) {
        this.onOffsetChangedListener = onOffsetChangedListener;
    }

    /**
     * Scales the colour's existing alpha by the fraction and keeps red, green and blue; a fraction
     * of 1 returns the colour unchanged.
     */
    private int changeAlpha(int color, float fraction) {
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    public interface OnOffsetChangedListener {
        void onChanged(boolean canRefresh);
    }
}
