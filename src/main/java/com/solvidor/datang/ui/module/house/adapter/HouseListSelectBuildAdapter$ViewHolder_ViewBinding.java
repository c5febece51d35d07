/*
 * Connects the three view fields of HouseListSelectBuildAdapter.ViewHolder to row views by id, and
 * clears them once on unbind.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseListSelectBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseListSelectBuildAdapter.ViewHolder target;

  /**
   * Throws if tv_build_name, tv_region_section or rela_content is missing under source or has
   * another type. The tv_region_section id feeds the field mTvRegionSectionName.
   */
  @UiThread
  public HouseListSelectBuildAdapter$ViewHolder_ViewBinding(HouseListSelectBuildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvRegionSectionName = Utils.findRequiredViewAsType(source, R.id.tv_region_section, "field 'mTvRegionSectionName'", TextView.class);
    target.mRelaContent = Utils.findRequiredViewAsType(source, R.id.rela_content, "field 'mRelaContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSelectBuildAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
    target.mTvRegionSectionName = null;
    target.mRelaContent = null;
  }
}
