/*
 * Binds the four views of an IMLocationAroundPoiAdapter RecordHolder (row layout, selection image,
 * POI name and address) to views found by id in the item view, and nulls them on unbind. Each
 * lookup checks the view's type, so a layout change that alters a view class shows up at bind
 * time.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMLocationAroundPoiAdapter$RecordHolder_ViewBinding implements Unbinder {
  private IMLocationAroundPoiAdapter.RecordHolder target;

  @UiThread
  public IMLocationAroundPoiAdapter$RecordHolder_ViewBinding(
      IMLocationAroundPoiAdapter.RecordHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another class; the quoted
    // field name appears in that error.
    target.rlMLPIItem = Utils.findRequiredViewAsType(source, R.id.rlMLPIItem, "field 'rlMLPIItem'", RelativeLayout.class);
    target.ivMLISelected = Utils.findRequiredViewAsType(source, R.id.ivMLISelected, "field 'ivMLISelected'", ImageView.class);
    target.tvMLIPoiName = Utils.findRequiredViewAsType(source, R.id.tvMLIPoiName, "field 'tvMLIPoiName'", TextView.class);
    target.tvMLIPoiAddress = Utils.findRequiredViewAsType(source, R.id.tvMLIPoiAddress, "field 'tvMLIPoiAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMLocationAroundPoiAdapter.RecordHolder target = this.target;
    // Clearing target first makes any later unbind call throw, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMLPIItem = null;
    target.ivMLISelected = null;
    target.tvMLIPoiName = null;
    target.tvMLIPoiAddress = null;
  }
}
