/*
 * Binds the views of the finish screen's layout into the activity's fields and hooks two of them
 * to click handlers using ButterKnife helpers. Every lookup happens once in the constructor, and
 * `unbind` later reverses all of it by nulling each field and detaching both listeners. The two
 * `view…` fields exist only so that `unbind` can reach the clickable views again after binding.
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FreeCarServiceFinishActivity_ViewBinding implements Unbinder {
  /**
   * Points at the activity until `unbind` runs. A null value marks the bindings as already
   * cleared.
   */
  private FreeCarServiceFinishActivity target;

  /**
   * Kept so `unbind` can remove the back button's click listener.
   */
  private View view2131297785;

  /**
   * Kept so `unbind` can remove the pay button's click listener.
   */
  private View view2131296710;

  @UiThread
  public FreeCarServiceFinishActivity_ViewBinding(FreeCarServiceFinishActivity target) {
    // With no explicit root, views are looked up from the window's decor view, which covers the
    // activity's whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeCarServiceFinishActivity_ViewBinding(FreeCarServiceFinishActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button is both stored in a field and given a click handler. So it is found once as
    // a plain View, then cast, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'back'");
    target.ibtnBack = Utils.castView(view, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
    view2131297785 = view;
    // The library's debouncing listener forwards each accepted click to `back()` on the captured
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Each required lookup fails at bind time if the id is missing or the view has another type,
    // and the quoted field name appears in that error.
    target.mImgDriverHeader = Utils.findRequiredViewAsType(source, R.id.img_driver_header, "field 'mImgDriverHeader'", ImageView.class);
    target.mTxtDriverName = Utils.findRequiredViewAsType(source, R.id.txt_driver_name, "field 'mTxtDriverName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mTxtDriverGrade = Utils.findRequiredViewAsType(source, R.id.txt_driver_grade, "field 'mTxtDriverGrade'", TextView.class);
    target.mTxtDriverOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_driver_order_count, "field 'mTxtDriverOrderCount'", TextView.class);
    target.mTxtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'mTxtNumberPlate'", TextView.class);
    target.mTxtCarType = Utils.findRequiredViewAsType(source, R.id.txt_car_type, "field 'mTxtCarType'", TextView.class);
    target.mBtnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'mBtnCall'", ImageButton.class);
    target.mTvSpending = Utils.findRequiredViewAsType(source, R.id.tv_spending, "field 'mTvSpending'", TextView.class);
    target.realScanCode = Utils.findRequiredViewAsType(source, R.id.real_scan_code, "field 'realScanCode'", RelativeLayout.class);
    target.mTvCostNotice = Utils.findRequiredViewAsType(source, R.id.tv_cost_notice, "field 'mTvCostNotice'", TextView.class);
    // As with the back button, the pay button is found once, stored as a Button, and routes its
    // clicks to the activity's no-argument `onClick()`.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onClick'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvScanCode = Utils.findRequiredViewAsType(source, R.id.tv_scan_code, "field 'mTvScanCode'", TextView.class);
    target.mRelPlatformPay = Utils.findRequiredViewAsType(source, R.id.rel_platform_pay, "field 'mRelPlatformPay'", RelativeLayout.class);
    target.mTvPlatformPay = Utils.findRequiredViewAsType(source, R.id.tv_platform_pay, "field 'mTvPlatformPay'", TextView.class);
    target.mRelDetailedPay = Utils.findRequiredViewAsType(source, R.id.rel_detailed_pay, "field 'mRelDetailedPay'", RelativeLayout.class);
    target.mTvDetailedPay = Utils.findRequiredViewAsType(source, R.id.tv_detailed_pay, "field 'mTvDetailedPay'", TextView.class);
    target.mTvDetailedPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_detailed_pay_money, "field 'mTvDetailedPayMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeCarServiceFinishActivity target = this.target;
    // A second call to `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the check above.
    this.target = null;

    target.ibtnBack = null;
    target.mImgDriverHeader = null;
    target.mTxtDriverName = null;
    target.mRatingBar = null;
    target.mTxtDriverGrade = null;
    target.mTxtDriverOrderCount = null;
    target.mTxtNumberPlate = null;
    target.mTxtCarType = null;
    target.mBtnCall = null;
    target.mTvSpending = null;
    target.realScanCode = null;
    target.mTvCostNotice = null;
    target.mBtnPay = null;
    target.mTvScanCode = null;
    target.mRelPlatformPay = null;
    target.mTvPlatformPay = null;
    target.mRelDetailedPay = null;
    target.mTvDetailedPay = null;
    target.mTvDetailedPayMoney = null;

    // The anonymous listeners capture the activity. Removing them drops the views' references back
    // to it.
    view2131297785.setOnClickListener(null);
    view2131297785 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}
