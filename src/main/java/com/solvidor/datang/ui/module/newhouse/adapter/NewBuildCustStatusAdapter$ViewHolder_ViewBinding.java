/*
 * Fills a NewBuildCustStatusAdapter.ViewHolder's view fields from its row view, then clears them
 * again on unbind. The constructor looks up every field once, at bind time. unbind may be called
 * only once afterwards, because the nulled target reference is what marks the binding as spent.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.NewBuildCustStatusBar;

public class NewBuildCustStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewBuildCustStatusAdapter.ViewHolder target;

  @UiThread
  public NewBuildCustStatusAdapter$ViewHolder_ViewBinding(NewBuildCustStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a wrong type fails here, with the quoted field name in the message, instead of later at a
    // null field.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvResiduTime = Utils.findRequiredViewAsType(source, R.id.tv_build_residu_time, "field 'mTvResiduTime'", TextView.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", NewBuildCustStatusBar.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mBtnDiDi = Utils.findRequiredViewAsType(source, R.id.btn_didi, "field 'mBtnDiDi'", Button.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.tvArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_arrived_time, "field 'tvArrivedTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildCustStatusAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
    target.mTvResiduTime = null;
    target.mStatusBar = null;
    target.mTvTime = null;
    target.mBtnDiDi = null;
    target.mIvStatus = null;
    target.tvArrivedTime = null;
  }
}
