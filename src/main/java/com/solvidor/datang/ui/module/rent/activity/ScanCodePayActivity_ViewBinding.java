/*
 * Connects ScanCodePayActivity's view fields to the views in its layout with ButterKnife and
 * routes taps on the tv_see view to the activity's onClick. The constructor looks up every view by
 * id and assigns it. unbind reverses this by nulling each field and detaching the click listener.
 * One binding object serves one activity and cannot be reused after unbind.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ScanCodePayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private ScanCodePayActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on the tv_see view.
   */
  private View view2131302613;

  @UiThread
  public ScanCodePayActivity_ViewBinding(ScanCodePayActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set with
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodePayActivity_ViewBinding(final ScanCodePayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not the requested
    // type. The quoted description names the field in that error message.
    target.mImgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'mImgQrCode'", ImageView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvRenterName = Utils.findRequiredViewAsType(source, R.id.tv_renter_name, "field 'mTvRenterName'", TextView.class);
    target.mTvQuarterlyRent = Utils.findRequiredViewAsType(source, R.id.tv_quarterly_rent, "field 'mTvQuarterlyRent'", TextView.class);
    target.tvHbjk = Utils.findRequiredViewAsType(source, R.id.tv_hbjk, "field 'tvHbjk'", TextView.class);
    target.tvHbjkSxf = Utils.findRequiredViewAsType(source, R.id.tv_hbjk_sxf, "field 'tvHbjkSxf'", TextView.class);
    target.mTvSxfInfo = Utils.findRequiredViewAsType(source, R.id.tv_sxf_info, "field 'mTvSxfInfo'", TextView.class);
    target.tvXxzf = Utils.findRequiredViewAsType(source, R.id.tv_xxzf, "field 'tvXxzf'", TextView.class);
    target.tvXxzfZfyj = Utils.findRequiredViewAsType(source, R.id.tv_xxzf_zfyj, "field 'tvXxzfZfyj'", TextView.class);
    target.tvHousingLease = Utils.findRequiredViewAsType(source, R.id.tv_housing_lease, "field 'tvHousingLease'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvOutPay = Utils.findRequiredViewAsType(source, R.id.tv_out_pay, "field 'mTvOutPay'", TextView.class);
    // This view is not stored on the activity; it only receives a click listener.
    view = Utils.findRequiredView(source, R.id.tv_see, "method 'onClick'");
    view2131302613 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the current one has been
    // dispatched, so a quick double tap reaches onClick once.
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
    ScanCodePayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so the binding stops holding the activity.
    this.target = null;

    target.mImgQrCode = null;
    target.mTvHouseName = null;
    target.mTvHouseInfo = null;
    target.mTvOwnerName = null;
    target.mTvRenterName = null;
    target.mTvQuarterlyRent = null;
    target.tvHbjk = null;
    target.tvHbjkSxf = null;
    target.mTvSxfInfo = null;
    target.tvXxzf = null;
    target.tvXxzfZfyj = null;
    target.tvHousingLease = null;
    target.mTvCreateTime = null;
    target.mTvPayType = null;
    target.mTvOutPay = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // refers to the activity.
    view2131302613.setOnClickListener(null);
    view2131302613 = null;
  }
}
