/*
 * ButterKnife binding for the activity's annotated views and click handlers. The constructor looks
 * up each view by id under the root, casts it, assigns it to the activity field and attaches a
 * debounced click listener for each of the three clickable views. unbind reverses all of this: it
 * clears the fields and listeners and can run only once.
 */
package com.solvidor.datang.ui.module.wechat_promotion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

public class ShareTrueHouseListActivity_ViewBinding implements Unbinder {
  private ShareTrueHouseListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners; the names are used as they
   * stand.
   */
  private View view2131301388;

  private View view2131297968;

  private View view2131301549;

  @UiThread
  public ShareTrueHouseListActivity_ViewBinding(ShareTrueHouseListActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView or the
    // required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTrueHouseListActivity_ViewBinding(final ShareTrueHouseListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTablayoutCenter = Utils.findRequiredViewAsType(source, R.id.tab_layout_center, "field 'mTablayoutCenter'", ExtensionTabLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The view serves both as a field and as a click source, so it is found untyped, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_enchashment, "field 'mTvEnchashment' and method 'enchashment'");
    target.mTvEnchashment = Utils.castView(view, R.id.tv_enchashment, "field 'mTvEnchashment'", TextView.class);
    view2131301388 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so the handler does not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enchashment();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ExtensionTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLinearMoney = Utils.findRequiredViewAsType(source, R.id.linear_money, "field 'mLinearMoney'", LinearLayout.class);
    target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mImgBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_buy_plus, "field 'mImgBuyPlus' and method 'gotoOpenPlus'");
    target.mImgBuyPlus = Utils.castView(view, R.id.img_buy_plus, "field 'mImgBuyPlus'", ImageView.class);
    view2131297968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOpenPlus();
      }
    });
    target.mTvHfd = Utils.findRequiredViewAsType(source, R.id.tv_hfd, "field 'mTvHfd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hfd_detail, "field 'mTvHfdDetail' and method 'goToHfdDetail'");
    target.mTvHfdDetail = Utils.castView(view, R.id.tv_hfd_detail, "field 'mTvHfdDetail'", TextView.class);
    view2131301549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHfdDetail();
      }
    });
    target.mLinearHfd = Utils.findRequiredViewAsType(source, R.id.linear_hfd, "field 'mLinearHfd'", LinearLayout.class);
    target.mTvHfdTips = Utils.findRequiredViewAsType(source, R.id.tv_hfd_tips, "field 'mTvHfdTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTrueHouseListActivity target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so any later call sees it as already unbound.
    this.target = null;

    target.mTablayoutCenter = null;
    target.mTvMoney = null;
    target.mTvEnchashment = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLinearMoney = null;
    target.mImgBackground = null;
    target.mImgBuyPlus = null;
    target.mTvHfd = null;
    target.mTvHfdDetail = null;
    target.mLinearHfd = null;
    target.mTvHfdTips = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view2131301388.setOnClickListener(null);
    view2131301388 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
    view2131301549.setOnClickListener(null);
    view2131301549 = null;
  }
}
