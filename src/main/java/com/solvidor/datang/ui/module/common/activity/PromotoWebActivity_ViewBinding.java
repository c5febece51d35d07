/*
 * Wires the views of a PromotoWebActivity layout to the activity's fields and listeners, and
 * detaches them again. The constructor looks up each view by id under a root view and stores typed
 * references in the target's fields. It registers a page-change listener on the ViewPager and
 * debounced click listeners on seven views, which forward to the target's onPageChange and
 * onViewClicked methods. Views that carry a listener are also kept in private fields, so that
 * unbind, which may run only once, can remove every listener and null the target's references.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ScrollWidget;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class PromotoWebActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PromotoWebActivity target;

  /**
   * Kept together with its listener so unbind can pass the same listener object to
   * removeOnPageChangeListener, since removal matches the instance that was added.
   */
  private View viewPager;

  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

  /**
   * This and the following View fields hold only views that got a click listener, so unbind can
   * clear them; views bound only to target fields are not kept here.
   */
  private View tvResetView;

  private View tvRestoreView;

  private View tvShareView;

  private View llPlusView;

  private View imgBackView;

  private View webviewContainerView;

  private View ivScreenshotView;

  @UiThread
  public PromotoWebActivity_ViewBinding(PromotoWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotoWebActivity_ViewBinding(PromotoWebActivity target, View source) {
    this.target = target;

    target.mRadioCheckList = Utils.findRequiredViewAsType(source, R.id.radio_check_list, "field 'mRadioCheckList'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    viewPager = view;
    // Only onPageSelected is forwarded; scroll progress and scroll-state changes are ignored.
    // Example: swiping to the third page calls target.onPageChange(2).
    viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
    target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigation'", BottomNavigationViewEx.class);
    target.mScrollWidget = Utils.findRequiredViewAsType(source, R.id.scroll_widget, "field 'mScrollWidget'", ScrollWidget.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.mLinearNeedUpdate = Utils.findRequiredView(source, R.id.linear_need_update, "field 'mLinearNeedUpdate'");
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, and the clicked
    // view is passed on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_restore, "field 'mTvRestore' and method 'onViewClicked'");
    target.mTvRestore = Utils.castView(view, R.id.tv_restore, "field 'mTvRestore'", TextView.class);
    tvRestoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plus, "field 'mLlPlus' and method 'onViewClicked'");
    // Assigned without castView because the target field takes a plain View.
    target.mLlPlus = view;
    llPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGotoPlus = Utils.findRequiredViewAsType(source, R.id.tv_goto_plus, "field 'mTvGotoPlus'", TextView.class);
    // This view and the two after it get click handlers but no target field, so the activity
    // reaches them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_container, "method 'onViewClicked'");
    webviewContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screenshot, "method 'onViewClicked'");
    ivScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws IllegalStateException because target is cleared on the first call;
    // after that check, the target's view fields are nulled so the activity keeps no view
    // references.
    PromotoWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioCheckList = null;
    target.mViewPager = null;
    target.mBottomNavigation = null;
    target.mScrollWidget = null;
    target.mLinearNeedUpdate = null;
    target.mTvReset = null;
    target.mIvBg = null;
    target.mTvRestore = null;
    target.mTvShare = null;
    target.mLlPlus = null;
    target.mTvGotoPlus = null;

    ((ViewPager) viewPager).removeOnPageChangeListener(viewPagerPageChangeListener);
    viewPagerPageChangeListener = null;
    viewPager = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvRestoreView.setOnClickListener(null);
    tvRestoreView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    llPlusView.setOnClickListener(null);
    llPlusView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    webviewContainerView.setOnClickListener(null);
    webviewContainerView = null;
    ivScreenshotView.setOnClickListener(null);
    ivScreenshotView = null;
  }
}
