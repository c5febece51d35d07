/*
 * Binds the single clickable view of IMLocationAroundPoiAdapter's NotShowViewHolder to the view
 * found by id in the row, and nulls it again on unbind. The view is looked up as a plain View, so
 * no type check applies.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMLocationAroundPoiAdapter$NotShowViewHolder_ViewBinding implements Unbinder {
  private IMLocationAroundPoiAdapter.NotShowViewHolder target;

  @UiThread
  public IMLocationAroundPoiAdapter$NotShowViewHolder_ViewBinding(
      IMLocationAroundPoiAdapter.NotShowViewHolder target, View source) {
    this.target = target;

    target.mLinNoLocation = Utils.findRequiredView(source, R.id.lin_no_location, "field 'mLinNoLocation'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IMLocationAroundPoiAdapter.NotShowViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinNoLocation = null;
  }
}
