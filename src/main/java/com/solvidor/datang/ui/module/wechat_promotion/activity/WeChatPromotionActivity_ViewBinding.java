package com.solvidor.datang.ui.module.wechat_promotion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

/**
 * Binds the tab layout and the pager and forwards page selection to the activity. unbind reverses
 * each of these steps.
 */
public class WeChatPromotionActivity_ViewBinding implements Unbinder {
    private WeChatPromotionActivity target;

    private View viewPager;

    private ViewPager.OnPageChangeListener onPageChangeListener;

    @UiThread
    public WeChatPromotionActivity_ViewBinding(WeChatPromotionActivity target) {
        // Looks the views up under the window's decor view. The content view must already be set,
        // because required lookups throw when an id is missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeChatPromotionActivity_ViewBinding(final WeChatPromotionActivity target, View source) {
        this.target = target;

        View view;
        target.mLayoutPromotion = Utils.findRequiredViewAsType(source, R.id.layout_promotion, "field 'mLayoutPromotion'", ExtensionTabLayout.class);
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChangePosition'");
        target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // A separate reference is kept so unbind can still remove the listener from this exact
        // view after target.mViewPager has been cleared.
        viewPager = view;
        // Only onPageSelected reaches the activity. Scroll and state callbacks do nothing.
        this.onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            /**
             * This method will be invoked when a new page becomes selected.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {
                target.onPageChangePosition(position);
            }


            /**
             * Called when the scroll state changes. Useful for discovering when the user
             * begins dragging, when the pager is automatically settling to the current page,
             * or when it is fully stopped/idle.
             *
             * @param state The new scroll state.
             * @see ViewPager #SCROLL_STATE_IDLE
             * @see ViewPager #SCROLL_STATE_DRAGGING
             * @see ViewPager #SCROLL_STATE_SETTLING
             */
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeChatPromotionActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail fast. The listener is removed before
        // it is dropped, so the pager stops calling into an activity whose fields are null.
        this.target = null;

        target.mLayoutPromotion = null;
        target.mViewPager = null;

        ((ViewPager) viewPager).removeOnPageChangeListener(onPageChangeListener);
        onPageChangeListener = null;
        viewPager = null;
    }
}
