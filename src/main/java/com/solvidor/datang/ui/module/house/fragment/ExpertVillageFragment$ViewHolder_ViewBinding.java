/*
 * Binds the four child views of an ExpertVillageFragment.ViewHolder from a source view, and clears
 * them again on unbind. Each lookup finds the view by id under source and casts it to the field's
 * type; a missing id or wrong type fails with the quoted field name.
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

public class ExpertVillageFragment$ViewHolder_ViewBinding implements Unbinder {
  private ExpertVillageFragment.ViewHolder target;

  @UiThread
  public ExpertVillageFragment$ViewHolder_ViewBinding(ExpertVillageFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.expertHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_expert_head_pic, "field 'expertHeadPic'", CircleImageView.class);
    target.expertMark = Utils.findRequiredViewAsType(source, R.id.iv_expert_mark, "field 'expertMark'", ImageView.class);
    target.villageName = Utils.findRequiredViewAsType(source, R.id.tv_village_name, "field 'villageName'", TextView.class);
    target.nextIssuReank = Utils.findRequiredViewAsType(source, R.id.tv_next_issue_rank, "field 'nextIssuReank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertVillageFragment.ViewHolder target = this.target;
    // unbind may run only once: target is nulled before the fields are cleared, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertHeadPic = null;
    target.expertMark = null;
    target.villageName = null;
    target.nextIssuReank = null;
  }
}
