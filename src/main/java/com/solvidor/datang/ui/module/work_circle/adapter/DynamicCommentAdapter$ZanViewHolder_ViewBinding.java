/*
 * Fills a ZanViewHolder's inner RecyclerView and divider fields from its item view by id, and
 * nulls them again on unbind, which throws if called a second time.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DynamicCommentAdapter$ZanViewHolder_ViewBinding implements Unbinder {
  private DynamicCommentAdapter.ZanViewHolder target;

  @UiThread
  public DynamicCommentAdapter$ZanViewHolder_ViewBinding(DynamicCommentAdapter.ZanViewHolder target,
      View source) {
    this.target = target;

    target.mRecycleZan = Utils.findRequiredViewAsType(source, R.id.recycle_zan, "field 'mRecycleZan'", RecyclerView.class);
    // Looked up as a plain View, so any view type carrying this id is accepted.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicCommentAdapter.ZanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleZan = null;
    target.mLine = null;
  }
}
