/*
 * Binds the name TextView and content LinearLayout of a ChooseRegionalismAdapter.ViewHolder to
 * views found by id in the item view, and clears both fields again on unbind.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ChooseRegionalismAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseRegionalismAdapter.ViewHolder target;

  @UiThread
  public ChooseRegionalismAdapter$ViewHolder_ViewBinding(ChooseRegionalismAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mTvSelectRegionName = Utils.findRequiredViewAsType(source, R.id.tv_select_region_name, "field 'mTvSelectRegionName'", TextView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRegionalismAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here; each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectRegionName = null;
    target.mLinearContent = null;
  }
}
