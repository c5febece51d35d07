/*
 * Fills a ChooseSectionAdapter.ViewHolder with the region name text view and the clickable content
 * layout from one row, and clears both on unbind.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ChooseSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseSectionAdapter.ViewHolder target;

  @UiThread
  public ChooseSectionAdapter$ViewHolder_ViewBinding(ChooseSectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks either id or holds a different view type under it.
    target.mTvSelectRegionName = Utils.findRequiredViewAsType(source, R.id.tv_select_region_name, "field 'mTvSelectRegionName'", TextView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSectionAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means any second unbind fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectRegionName = null;
    target.mLinearContent = null;
  }
}
