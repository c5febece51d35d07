/*
 * Binds the progress view and status label of a NewBuildStatisticsAdapter.ViewHolder from its item
 * view on construction. unbind releases both fields. unbind may be called only once after
 * construction, because the first call clears the target.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.member.widget.RoundView;

public class NewBuildStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewBuildStatisticsAdapter.ViewHolder target;

  @UiThread
  public NewBuildStatisticsAdapter$ViewHolder_ViewBinding(
      NewBuildStatisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name when the id is missing from source or the view is not the
    // expected type.
    target.mRoundView = Utils.findRequiredViewAsType(source, R.id.rv_house_type_progress, "field 'mRoundView'", RoundView.class);
    target.houseTypeName = Utils.findRequiredViewAsType(source, R.id.tv_house_type_name, "field 'houseTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildStatisticsAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundView = null;
    target.houseTypeName = null;
  }
}
