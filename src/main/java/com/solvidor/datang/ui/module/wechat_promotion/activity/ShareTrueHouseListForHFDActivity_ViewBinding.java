/*
 * Connects the activity to its layout: the two-argument constructor finds each required view under
 * a root view, casts it and stores it in the matching activity field. Three of those views also
 * get click listeners that call enchashment, gotoOpenPlus and goToHfdDetail, and the views are
 * kept here so unbind can detach them. unbind clears every field and listener and may succeed only
 * once per binding.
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

public class ShareTrueHouseListForHFDActivity_ViewBinding implements Unbinder {
  private ShareTrueHouseListForHFDActivity target;

  private View enchashmentView;

  private View imgBuyPlusView;

  private View tvHfdDetailView;

  @UiThread
  public ShareTrueHouseListForHFDActivity_ViewBinding(ShareTrueHouseListForHFDActivity target) {
    // The one-argument form uses the window's decor view as its root, so the layout must already
    // be set on the activity, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTrueHouseListForHFDActivity_ViewBinding(final ShareTrueHouseListForHFDActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into its field, saved for
    // unbind, then given a listener.
    View view;
    target.mTablayoutCenter = Utils.findRequiredViewAsType(source, R.id.tab_layout_center, "field 'mTablayoutCenter'", ExtensionTabLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enchashment, "field 'mTvEnchashment' and method 'enchashment'");
    target.mTvEnchashment = Utils.castView(view, R.id.tv_enchashment, "field 'mTvEnchashment'", TextView.class);
    enchashmentView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap runs the handler once.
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
    imgBuyPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOpenPlus();
      }
    });
    target.mTvHfd = Utils.findRequiredViewAsType(source, R.id.tv_hfd, "field 'mTvHfd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hfd_detail, "field 'mTvHfdDetail' and method 'goToHfdDetail'");
    target.mTvHfdDetail = Utils.castView(view, R.id.tv_hfd_detail, "field 'mTvHfdDetail'", TextView.class);
    tvHfdDetailView = view;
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
    ShareTrueHouseListForHFDActivity target = this.target;
    // A second call throws instead of clearing a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call.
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

    // Removing the listeners stops the views from keeping the anonymous classes, and through them
    // the activity, reachable.
    enchashmentView.setOnClickListener(null);
    enchashmentView = null;
    imgBuyPlusView.setOnClickListener(null);
    imgBuyPlusView = null;
    tvHfdDetailView.setOnClickListener(null);
    tvHfdDetailView = null;
  }
}
