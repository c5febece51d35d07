/*
 * Looks up the head image and the name text in a holder's item view and stores them in the
 * holder's fields; unbind clears those fields again.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class VisiblePersonAdapter$VisiblePersonViewHolder_ViewBinding implements Unbinder {
  private VisiblePersonAdapter.VisiblePersonViewHolder target;

  @UiThread
  public VisiblePersonAdapter$VisiblePersonViewHolder_ViewBinding(
      VisiblePersonAdapter.VisiblePersonViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when the id is missing or the view has another type, and
    // the quoted field name is used in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_visible_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_visible_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisiblePersonAdapter.VisiblePersonViewHolder target = this.target;
    // A second unbind throws, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
  }
}
