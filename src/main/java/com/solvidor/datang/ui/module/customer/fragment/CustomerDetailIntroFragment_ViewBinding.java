/*
 * Connects a CustomerDetailIntroFragment to its layout. The constructor looks up fifteen views by
 * id, assigns them to the fragment's fields and installs click listeners on six of them, each
 * calling a fragment method. unbind nulls all fifteen fields and removes the six listeners. It can
 * run only once, after which the fragment must not touch those fields.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class CustomerDetailIntroFragment_ViewBinding implements Unbinder {
  private CustomerDetailIntroFragment target;

  /**
   * Each of these six fields holds a clicked view only so unbind can remove its listener, since
   * that listener's anonymous class holds the fragment.
   */
  private View tvShowMemoView;

  private View imgCustomerAvatarView;

  private View tvShiftView;

  private View tvForeignCooperationView;

  private View tvTakeLookBookView;

  private View tvCustomerDatumView;

  @UiThread
  public CustomerDetailIntroFragment_ViewBinding(final CustomerDetailIntroFragment target,
      View source) {
    this.target = target;

    // Every lookup here throws if the id is absent from the inflated layout. A layout change that
    // drops one of these ids therefore fails when the view is bound, not at first use.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvLevelUnit = Utils.findRequiredViewAsType(source, R.id.tv_level_unit, "field 'mTvLevelUnit'", TextView.class);
    target.mTvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'mTvMemo'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    View view;
    // A view that is both a field and a click source is found once, cast, given its listener, then
    // remembered in a holder field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_show_memo, "field 'mTvShowMemo' and method 'onClickShowMemo'");
    target.mTvShowMemo = Utils.castView(view, R.id.tv_show_memo, "field 'mTvShowMemo'", TextView.class);
    tvShowMemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowMemo();
      }
    });
    // Bound with no cast, so the fragment's field must be typed View.
    target.mLayoutMemo = Utils.findRequiredView(source, R.id.layout_memo, "field 'mLayoutMemo'");
    view = Utils.findRequiredView(source, R.id.img_customer_avatar, "field 'mImgCustomerAvatar' and method 'changePhoto'");
    target.mImgCustomerAvatar = Utils.castView(view, R.id.img_customer_avatar, "field 'mImgCustomerAvatar'", ImageView.class);
    imgCustomerAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoto();
      }
    });
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shift, "field 'mTvShift' and method 'customerShift'");
    target.mTvShift = Utils.castView(view, R.id.tv_shift, "field 'mTvShift'", TextView.class);
    tvShiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customerShift();
      }
    });
    // This view and the take-look-book view both call onViewClicked with the clicked view. The
    // fragment must tell them apart, for example by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_foreign_cooperation, "field 'mTvForeignCooperation' and method 'onViewClicked'");
    target.mTvForeignCooperation = Utils.castView(view, R.id.tv_foreign_cooperation, "field 'mTvForeignCooperation'", TextView.class);
    tvForeignCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_look_book, "field 'mTvTakeLookBook' and method 'onViewClicked'");
    target.mTvTakeLookBook = Utils.castView(view, R.id.tv_take_look_book, "field 'mTvTakeLookBook'", TextView.class);
    tvTakeLookBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFblTypeTags = Utils.findRequiredViewAsType(source, R.id.fbl_type_tags, "field 'mFblTypeTags'", FlexboxLayout.class);
    // The field keeps the spelling mTvCutsomerDatum, and the fragment's field must match that name
    // exactly.
    view = Utils.findRequiredView(source, R.id.tv_customer_datum, "field 'mTvCutsomerDatum' and method 'customerDatum'");
    target.mTvCutsomerDatum = Utils.castView(view, R.id.tv_customer_datum, "field 'mTvCutsomerDatum'", TextView.class);
    tvCustomerDatumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customerDatum();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailIntroFragment target = this.target;
    // A second unbind throws here. target is cleared first, so the repeat is detected before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTvName = null;
    target.mTvLevel = null;
    target.mTvLevelUnit = null;
    target.mTvMemo = null;
    target.mTvInfo = null;
    target.mTvShowMemo = null;
    target.mLayoutMemo = null;
    target.mImgCustomerAvatar = null;
    target.mLayoutHouseTags = null;
    target.mTvShift = null;
    target.mTvForeignCooperation = null;
    target.mTvTakeLookBook = null;
    target.mFblTypeTags = null;
    target.mTvCutsomerDatum = null;

    // Each listener is detached before its holder is cleared, so the views no longer reach the
    // fragment through the anonymous handlers.
    tvShowMemoView.setOnClickListener(null);
    tvShowMemoView = null;
    imgCustomerAvatarView.setOnClickListener(null);
    imgCustomerAvatarView = null;
    tvShiftView.setOnClickListener(null);
    tvShiftView = null;
    tvForeignCooperationView.setOnClickListener(null);
    tvForeignCooperationView = null;
    tvTakeLookBookView.setOnClickListener(null);
    tvTakeLookBookView = null;
    tvCustomerDatumView.setOnClickListener(null);
    tvCustomerDatumView = null;
  }
}
