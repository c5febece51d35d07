/*
 * Looks up the start/end cell holder's text view, root view and label view by id, and clears all
 * three again. Each required lookup fails if its view is missing, and the two typed lookups also
 * check that the view is a TextView.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SwipTwoMonthPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwipTwoMonthPagerAdapter.ViewHolder target;

  @UiThread
  public SwipTwoMonthPagerAdapter$ViewHolder_ViewBinding(SwipTwoMonthPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mTvStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_start_end, "field 'mTvStartEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipTwoMonthPagerAdapter.ViewHolder target = this.target;
    // Unbind may run only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mLlRoot = null;
    target.mTvStartEnd = null;
  }
}
