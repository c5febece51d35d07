/*
 * Binds the views of a CreateVrAlbumFragment's layout to its fields with ButterKnife. The
 * constructor looks up four RecyclerViews and four subtitle TextViews in the inflated source view
 * by resource id and casts each one to its field's type. unbind later sets all eight fields back
 * to null. Construction must happen on the UI thread after inflation, and unbind may run only once
 * per binding.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CreateVrAlbumFragment_ViewBinding implements Unbinder {
  private CreateVrAlbumFragment target;

  @UiThread
  public CreateVrAlbumFragment_ViewBinding(CreateVrAlbumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name appears in that error message.
    target.mRclHouse = Utils.findRequiredViewAsType(source, R.id.rcl_house, "field 'mRclHouse'", RecyclerView.class);
    target.mRclKt = Utils.findRequiredViewAsType(source, R.id.rcl_kt, "field 'mRclKt'", RecyclerView.class);
    target.mRclCw = Utils.findRequiredViewAsType(source, R.id.rcl_cw, "field 'mRclCw'", RecyclerView.class);
    target.mRclOther = Utils.findRequiredViewAsType(source, R.id.rcl_other, "field 'mRclOther'", RecyclerView.class);
    target.mTvHouseSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_sub_title, "field 'mTvHouseSubTitle'", TextView.class);
    target.mTvKtSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_kt_sub_title, "field 'mTvKtSubTitle'", TextView.class);
    target.mTvCwSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_cw_sub_title, "field 'mTvCwSubTitle'", TextView.class);
    target.mTvOtherSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_sub_title, "field 'mTvOtherSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateVrAlbumFragment target = this.target;
    // A second unbind finds target already null and throws, so the fragment's lifecycle must call
    // it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRclHouse = null;
    target.mRclKt = null;
    target.mRclCw = null;
    target.mRclOther = null;
    target.mTvHouseSubTitle = null;
    target.mTvKtSubTitle = null;
    target.mTvCwSubTitle = null;
    target.mTvOtherSubTitle = null;
  }
}
