/*
 * Binds the company row holder's three text views, the name and the two count fields, from its
 * inflated row, and releases them on unbind. The constructor must get the row's root view. Unbind
 * drops the target first, then nulls each field.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CompanyConditionAdapter$ViewHodler_ViewBinding implements Unbinder {
  private CompanyConditionAdapter.ViewHodler target;

  @UiThread
  public CompanyConditionAdapter$ViewHodler_ViewBinding(CompanyConditionAdapter.ViewHodler target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so the item layout must contain all three ids.
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name_lable, "field 'mTvCompanyName'", TextView.class);
    target.mTvReallNum = Utils.findRequiredViewAsType(source, R.id.tv_reall_num, "field 'mTvReallNum'", TextView.class);
    target.mTvClickNum = Utils.findRequiredViewAsType(source, R.id.tv_click_num, "field 'mTvClickNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyConditionAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompanyName = null;
    target.mTvReallNum = null;
    target.mTvClickNum = null;
  }
}
