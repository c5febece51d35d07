/*
 * Binds the three views of one map-marker ViewHolder from an inflated layout, and clears them on
 * unbind. The constructor fills the holder's fields, and unbind nulls them again together with the
 * binding's own reference to the holder.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class NewDishConsultantFragment$ViewHolder_ViewBinding implements Unbinder {
  private NewDishConsultantFragment.ViewHolder target;

  @UiThread
  public NewDishConsultantFragment$ViewHolder_ViewBinding(NewDishConsultantFragment.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain all three views.
    target.mImagAdviserHead = Utils.findRequiredViewAsType(source, R.id.imag_adviser_head, "field 'mImagAdviserHead'", CircleImageView.class);
    target.mNewSiteBuildName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_build_name, "field 'mNewSiteBuildName'", TextView.class);
    target.mImagConsultantTag = Utils.findRequiredViewAsType(source, R.id.imag_consultant_tag, "field 'mImagConsultantTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDishConsultantFragment.ViewHolder target = this.target;
    // A second unbind throws, because the target is cleared right after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagAdviserHead = null;
    target.mNewSiteBuildName = null;
    target.mImagConsultantTag = null;
  }
}
