/*
 * Wires a CommonTwoSelectAdapter row holder to its row layout. The constructor finds the name
 * TextView and the content LinearLayout in the row view and stores them on the holder, and unbind
 * clears them again. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * another type, so the layout and the field types must match.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonTwoSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonTwoSelectAdapter.ViewHolder target;

  @UiThread
  public CommonTwoSelectAdapter$ViewHolder_ViewBinding(CommonTwoSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvSelectRegionName = Utils.findRequiredViewAsType(source, R.id.tv_select_region_name, "field 'mTvSelectRegionName'", TextView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTwoSelectAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectRegionName = null;
    target.mLinearContent = null;
  }
}
