/*
 * Connects EntrustPayGuideDialog's annotated fields and click handlers to views from its layout,
 * and later undoes that link. The one-argument constructor searches the dialog window's decor
 * view, so setContentView must already have run. Each lookup throws, quoting the field and method
 * name, if the id is missing or the view has the wrong type. Tapping close calls closeDialog,
 * while the three amount rows and the button all call onClick with the tapped view. unbind clears
 * the fields and detaches the listeners, and may run only once.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class EntrustPayGuideDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; that null is how a second unbind call is
   * detected.
   */
  private EntrustPayGuideDialog target;

  /**
   * Each clickable view is also kept here, apart from the target's fields, so unbind can still
   * remove its listener after those fields are nulled.
   */
  private View imgCloseView;

  private View layoutTwentyMoneyView;

  private View layoutFiftyMoneyView;

  private View layoutOneHundredMoneyView;

  private View tvBtnView;

  @UiThread
  public EntrustPayGuideDialog_ViewBinding(EntrustPayGuideDialog target) {
    // Uses the decor view as the root, so every id is searched across the whole dialog window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustPayGuideDialog_ViewBinding(final EntrustPayGuideDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the raw view is also
    // needed, to attach a listener and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'closeDialog'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // post has run on the main thread, so a fast double tap calls closeDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.mImgCenter = Utils.findRequiredViewAsType(source, R.id.img_center, "field 'mImgCenter'", ImageView.class);
    target.mTvCenterTips = Utils.findRequiredViewAsType(source, R.id.tv_center_tips, "field 'mTvCenterTips'", TextView.class);
    target.mLinearSplit = Utils.findRequiredViewAsType(source, R.id.linear_split, "field 'mLinearSplit'", LinearLayout.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_twenty_money, "field 'mLayoutTwentyMoney' and method 'onClick'");
    target.mLayoutTwentyMoney = Utils.castView(view, R.id.layout_twenty_money, "field 'mLayoutTwentyMoney'", LinearLayout.class);
    layoutTwentyMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself so onClick can switch on its id and choose 20.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fifty_money, "field 'mLayoutFiftyMoney' and method 'onClick'");
    target.mLayoutFiftyMoney = Utils.castView(view, R.id.layout_fifty_money, "field 'mLayoutFiftyMoney'", LinearLayout.class);
    layoutFiftyMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_one_hundred_money, "field 'mLayoutOneHundredMoney' and method 'onClick'");
    target.mLayoutOneHundredMoney = Utils.castView(view, R.id.layout_one_hundred_money, "field 'mLayoutOneHundredMoney'", LinearLayout.class);
    layoutOneHundredMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutCoin = Utils.findRequiredViewAsType(source, R.id.layout_coin, "field 'mLayoutCoin'", LinearLayout.class);
    target.mTvHfdTips20 = Utils.findRequiredViewAsType(source, R.id.tv_hfd_tips_20, "field 'mTvHfdTips20'", TextView.class);
    target.mTvHfdTips50 = Utils.findRequiredViewAsType(source, R.id.tv_hfd_tips_50, "field 'mTvHfdTips50'", TextView.class);
    target.mTvHfdTips100 = Utils.findRequiredViewAsType(source, R.id.tv_hfd_tips_100, "field 'mTvHfdTips100'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onClick'");
    target.mTvBtn = Utils.castView(view, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    tvBtnView = view;
    // The button gets the same handler as the rows; onClick tells it apart by id and pays the
    // needed amount.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustPayGuideDialog target = this.target;
    // Stops a second unbind, which would otherwise reach setOnClickListener on already-nulled
    // stored views and throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to its views; any later use of these fields inside the dialog
    // sees null.
    target.mImgClose = null;
    target.mImgCenter = null;
    target.mTvCenterTips = null;
    target.mLinearSplit = null;
    target.mTvCoin = null;
    target.mLayoutTwentyMoney = null;
    target.mLayoutFiftyMoney = null;
    target.mLayoutOneHundredMoney = null;
    target.mLayoutCoin = null;
    target.mTvHfdTips20 = null;
    target.mTvHfdTips50 = null;
    target.mTvHfdTips100 = null;
    target.mTvBtn = null;

    // Detaching the listeners stops their anonymous classes, which capture target, from keeping
    // the dialog reachable through the views.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    layoutTwentyMoneyView.setOnClickListener(null);
    layoutTwentyMoneyView = null;
    layoutFiftyMoneyView.setOnClickListener(null);
    layoutFiftyMoneyView = null;
    layoutOneHundredMoneyView.setOnClickListener(null);
    layoutOneHundredMoneyView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
