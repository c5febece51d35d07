/*
 * Fills the four row views of an AroundPoiAdapter.RecordHolder from its item view, and unbind
 * nulls them again. The constructor throws if any id is missing from the row layout. unbind throws
 * when called a second time on the same binding.
 */
package com.solvidor.datang.ui.module.didicar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AroundPoiAdapter$RecordHolder_ViewBinding implements Unbinder {
  private AroundPoiAdapter.RecordHolder target;

  @UiThread
  public AroundPoiAdapter$RecordHolder_ViewBinding(AroundPoiAdapter.RecordHolder target,
      View source) {
    this.target = target;

    // Each lookup both finds and casts; a view of the wrong class fails here with the quoted field
    // name rather than later at use.
    target.rlMLPIItem = Utils.findRequiredViewAsType(source, R.id.rlMLPIItem, "field 'rlMLPIItem'", RelativeLayout.class);
    target.ivMLISelected = Utils.findRequiredViewAsType(source, R.id.ivMLISelected, "field 'ivMLISelected'", ImageView.class);
    target.tvMLIPoiName = Utils.findRequiredViewAsType(source, R.id.tvMLIPoiName, "field 'tvMLIPoiName'", TextView.class);
    target.tvMLIPoiAddress = Utils.findRequiredViewAsType(source, R.id.tvMLIPoiAddress, "field 'tvMLIPoiAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundPoiAdapter.RecordHolder target = this.target;
    // target is set to null just below, so this check is what turns a repeated unbind into an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMLPIItem = null;
    target.ivMLISelected = null;
    target.tvMLIPoiName = null;
    target.tvMLIPoiAddress = null;
  }
}
