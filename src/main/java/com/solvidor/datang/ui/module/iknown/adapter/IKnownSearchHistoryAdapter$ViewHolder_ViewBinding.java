/*
 * Attaches a search result holder to its row. The constructor finds the title and answer count
 * text views by id, checks each view's type, and stores them in the holder; unbind clears both.
 * After unbind the stored holder is null, so calling unbind again throws.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownSearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IKnownSearchHistoryAdapter.ViewHolder target;

  @UiThread
  public IKnownSearchHistoryAdapter$ViewHolder_ViewBinding(IKnownSearchHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type throws here, while the holder is being created.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvAnswersCount = Utils.findRequiredViewAsType(source, R.id.tv_answers_count, "field 'mTvAnswersCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownSearchHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvAnswersCount = null;
  }
}
