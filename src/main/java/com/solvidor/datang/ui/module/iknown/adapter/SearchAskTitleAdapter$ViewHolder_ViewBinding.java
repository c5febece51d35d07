/*
 * Connects a SearchAskTitleAdapter.ViewHolder to its row layout. The constructor finds the
 * question title and answer count text views by id and stores them in the holder, and unbind nulls
 * both fields and the holder.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SearchAskTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAskTitleAdapter.ViewHolder target;

  @UiThread
  public SearchAskTitleAdapter$ViewHolder_ViewBinding(SearchAskTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the layout has no view with this id or the view is not a TextView.
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvAnswersCount = Utils.findRequiredViewAsType(source, R.id.tv_answers_count, "field 'mTvAnswersCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAskTitleAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestion = null;
    target.mTvAnswersCount = null;
  }
}
