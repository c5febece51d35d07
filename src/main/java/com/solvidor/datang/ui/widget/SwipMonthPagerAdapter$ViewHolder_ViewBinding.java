/*
 * Binds the month cell holder's text view from its item layout and clears it again. The lookup
 * finds the view by id and fails if it is missing or is not a TextView.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SwipMonthPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwipMonthPagerAdapter.ViewHolder target;

  @UiThread
  public SwipMonthPagerAdapter$ViewHolder_ViewBinding(SwipMonthPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipMonthPagerAdapter.ViewHolder target = this.target;
    // Unbind may run only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
