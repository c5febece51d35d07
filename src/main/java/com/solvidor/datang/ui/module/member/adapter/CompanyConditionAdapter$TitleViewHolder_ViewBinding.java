/*
 * Wires the title row holder's single text view from the inflated row view and clears it again on
 * unbind. The constructor does the lookup, and unbind nulls the field.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CompanyConditionAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private CompanyConditionAdapter.TitleViewHolder target;

  @UiThread
  public CompanyConditionAdapter$TitleViewHolder_ViewBinding(CompanyConditionAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_lable, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyConditionAdapter.TitleViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
