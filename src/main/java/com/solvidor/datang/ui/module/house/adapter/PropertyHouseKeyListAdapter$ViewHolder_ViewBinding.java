/*
 * Looks up each view of a house-key list row by id and stores it in the matching field of
 * PropertyHouseKeyListAdapter.ViewHolder, then clears those fields on unbind. The constructor runs
 * once per holder from ButterKnife.bind, and unbind can succeed only once after that.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class PropertyHouseKeyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which marks this binding as
   * spent.
   */
  private PropertyHouseKeyListAdapter.ViewHolder target;

  /**
   * Runs on the UI thread, as annotated. ViewHolder passes its itemView as source.
   */
  @UiThread
  public PropertyHouseKeyListAdapter$ViewHolder_ViewBinding(
      PropertyHouseKeyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, and the quoted field text goes into that message. Fields are
    // assigned in this order, so the first missing view stops the binding.
    target.mTvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'mTvPos'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvRemoveHouseKey = Utils.findRequiredViewAsType(source, R.id.tv_remove_house_key, "field 'mTvRemoveHouseKey'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mTvKeyNo = Utils.findRequiredViewAsType(source, R.id.tv_key_no, "field 'mTvKeyNo'", TextView.class);
    target.mTvBorrower = Utils.findRequiredViewAsType(source, R.id.tv_borrower, "field 'mTvBorrower'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_creation_time, "field 'mTvCreationTime'", TextView.class);
    // Plain View fields use findRequiredView, which checks that the view is present but needs no
    // cast.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
    target.mTvDeleteTime = Utils.findRequiredViewAsType(source, R.id.tv_delete_time, "field 'mTvDeleteTime'", TextView.class);
    target.mCsbDetainGold = Utils.findRequiredViewAsType(source, R.id.csb_detain_gold, "field 'mCsbDetainGold'", CommonShapeButton.class);
    target.mCsbReturnHouseKey = Utils.findRequiredViewAsType(source, R.id.csb_return_house_key, "field 'mCsbReturnHouseKey'", CommonShapeButton.class);
    target.mCsbInnerHouseKey = Utils.findRequiredViewAsType(source, R.id.csb_inner_house_key, "field 'mCsbInnerHouseKey'", CommonShapeButton.class);
    target.mViewLine10 = Utils.findRequiredView(source, R.id.view_line_10, "field 'mViewLine10'");
    target.mLlCust = Utils.findRequiredView(source, R.id.ll_cust, "field 'mLlCust'");
    target.mRecyclerLog = Utils.findRequiredViewAsType(source, R.id.rcycler_log, "field 'mRecyclerLog'", RecyclerView.class);
    target.mScbMore = Utils.findRequiredViewAsType(source, R.id.csb_more, "field 'mScbMore'", CommonShapeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyHouseKeyListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.mTvPos = null;
    target.mTvTime = null;
    target.mTvRemoveHouseKey = null;
    target.mTvHouseInfo = null;
    target.mTvKeyNo = null;
    target.mTvBorrower = null;
    target.mTvPhone = null;
    target.mTvCreationTime = null;
    target.mViewLine = null;
    target.mTvLog = null;
    target.mTvDeleteTime = null;
    target.mCsbDetainGold = null;
    target.mCsbReturnHouseKey = null;
    target.mCsbInnerHouseKey = null;
    target.mViewLine10 = null;
    target.mLlCust = null;
    target.mRecyclerLog = null;
    target.mScbMore = null;
  }
}
