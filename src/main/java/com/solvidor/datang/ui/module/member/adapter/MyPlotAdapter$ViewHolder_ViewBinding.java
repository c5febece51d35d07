/*
 * Connects the photo and name fields of a MyPlotAdapter.ViewHolder to the img_plot and
 * tv_plot_name views of its item layout, and nulls them again on unbind.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MyPlotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPlotAdapter.ViewHolder target;

  @UiThread
  public MyPlotAdapter$ViewHolder_ViewBinding(MyPlotAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if either id is missing from source or has the wrong
    // view type.
    target.mIvBuildPhoto = Utils.findRequiredViewAsType(source, R.id.img_plot, "field 'mIvBuildPhoto'", ImageView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_plot_name, "field 'mTvBuildName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlotAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed per binding, because target is nulled before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBuildPhoto = null;
    target.mTvBuildName = null;
  }
}
