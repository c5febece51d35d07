/*
 * Fills the row views of CustomerAddFragmentAdapter.ViewHolder from an inflated item layout and
 * clears them again in unbind. Each id is looked up under the given source view, and a missing or
 * mistyped view throws at bind time. unbind may run only once.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerAddFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which uses null to detect a second call.
   */
  private CustomerAddFragmentAdapter.ViewHolder target;

  @UiThread
  public CustomerAddFragmentAdapter$ViewHolder_ViewBinding(
      CustomerAddFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // These three are kept as plain Views because the adapter only changes their visibility.
    target.mViewLineFirst = Utils.findRequiredView(source, R.id.view_first_line, "field 'mViewLineFirst'");
    target.mViewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'mViewCircle'");
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    target.mTvIntentionBuilde = Utils.findRequiredViewAsType(source, R.id.tv_intention_builde, "field 'mTvIntentionBuilde'", TextView.class);
    target.mTvAddressHouse = Utils.findRequiredViewAsType(source, R.id.tv_address_house, "field 'mTvAddressHouse'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAddFragmentAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLineFirst = null;
    target.mViewCircle = null;
    target.mViewBottom = null;
    target.mTvIntentionBuilde = null;
    target.mTvAddressHouse = null;
    target.mTvUserName = null;
    target.mTvTrackTime = null;
  }
}
