/*
 * Binds the four view fields of the scope-picker row holder to the views in its row, failing at
 * creation if an id is missing or has the wrong type, and nulls them on unbind.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FjdScopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FjdScopeAdapter.ViewHolder target;

  @UiThread
  public FjdScopeAdapter$ViewHolder_ViewBinding(FjdScopeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    // The plain lookup without a class check, because this field is declared as a bare View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    target.mTvSubordinate = Utils.findRequiredViewAsType(source, R.id.tv_subordinate, "field 'mTvSubordinate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FjdScopeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbItem = null;
    target.mView = null;
    target.mTvItemName = null;
    target.mTvSubordinate = null;
  }
}
