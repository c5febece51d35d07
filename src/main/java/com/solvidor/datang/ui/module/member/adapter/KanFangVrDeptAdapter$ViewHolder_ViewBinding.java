/*
 * Connects the three view fields of KanFangVrDeptAdapter.ViewHolder to views found by ID in a row
 * layout, and clears them again on unbind. The target reference is the state the two steps share,
 * and it shows whether the bindings are still live.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class KanFangVrDeptAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private KanFangVrDeptAdapter.ViewHolder target;

  @UiThread
  public KanFangVrDeptAdapter$ViewHolder_ViewBinding(KanFangVrDeptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view is not of the given class, so
    // the row layout must supply all three views.
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    target.mImgChecked = Utils.findRequiredViewAsType(source, R.id.img_checked, "field 'mImgChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KanFangVrDeptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated call fails at the check above instead of running
    // twice.
    this.target = null;

    target.mTvSelectTimeSort = null;
    target.mLinearContent = null;
    target.mImgChecked = null;
  }
}
