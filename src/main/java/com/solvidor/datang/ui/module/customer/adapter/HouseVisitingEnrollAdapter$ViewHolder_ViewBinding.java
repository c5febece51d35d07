/*
 * Binds and releases the five view fields of HouseVisitingEnrollAdapter.ViewHolder. The
 * constructor looks each view up by id in the item view, and unbind sets them all back to null so
 * the holder stops referring to those views.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseVisitingEnrollAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseVisitingEnrollAdapter.ViewHolder target;

  @UiThread
  public HouseVisitingEnrollAdapter$ViewHolder_ViewBinding(HouseVisitingEnrollAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view cannot be
    // cast to the class given, and the quoted field name only labels that error.
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTvTop'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVisitingEnrollAdapter.ViewHolder target = this.target;
    // The target is cleared below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseInfo = null;
    target.mTvHouse = null;
    target.mCbCheck = null;
    target.mTvTop = null;
    target.mViewLine = null;
  }
}
