/*
 * Connects the eight view fields of ManageMyNewBuildAdapter.ViewHolder to the views of one row
 * layout and later releases them. The constructor looks up each view by id under the given root
 * through ButterKnife's Utils.findRequiredViewAsType, which checks that the view exists and has
 * the expected class. unbind nulls the same fields. The constructor must run before unbind, and
 * unbind works once per instance.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ManageMyNewBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is kept until unbind, which sets it to null to mark the binding as
   * cleared.
   */
  private ManageMyNewBuildAdapter.ViewHolder target;

  @UiThread
  public ManageMyNewBuildAdapter$ViewHolder_ViewBinding(ManageMyNewBuildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception text raised when the id is missing or the view
    // has another class.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvSaleRent = Utils.findRequiredViewAsType(source, R.id.tv_sale_rent, "field 'mTvSaleRent'", TextView.class);
    target.mTvChangeBuild = Utils.findRequiredViewAsType(source, R.id.tv_change_build, "field 'mTvChangeBuild'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mLinRaisePrice = Utils.findRequiredViewAsType(source, R.id.lin_raise_price, "field 'mLinRaisePrice'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCurrentRank = Utils.findRequiredViewAsType(source, R.id.tv_current_rank, "field 'mTvCurrentRank'", TextView.class);
    target.mTvAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'mTvAddPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageMyNewBuildAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
    target.mTvSaleRent = null;
    target.mTvChangeBuild = null;
    target.mTvStatus = null;
    target.mLinRaisePrice = null;
    target.mRecyclerView = null;
    target.mTvCurrentRank = null;
    target.mTvAddPrice = null;
  }
}
