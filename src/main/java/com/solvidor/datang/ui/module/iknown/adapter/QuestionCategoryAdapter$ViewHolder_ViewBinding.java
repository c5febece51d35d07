/*
 * Connects a QuestionCategoryAdapter.ViewHolder to its row layout. The constructor looks up the
 * category text view by id and stores it in the holder, and unbind drops that reference and the
 * holder itself.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class QuestionCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionCategoryAdapter.ViewHolder target;

  @UiThread
  public QuestionCategoryAdapter$ViewHolder_ViewBinding(QuestionCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionCategoryAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCategory = null;
  }
}
