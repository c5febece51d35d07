/*
 * Wires an AssessScopeAdapter.ViewHolder to the text label and content container inside one
 * inflated row, and unbind later detaches them again.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AssessScopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as spent.
   */
  private AssessScopeAdapter.ViewHolder target;

  @UiThread
  public AssessScopeAdapter$ViewHolder_ViewBinding(AssessScopeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    target.mRelaContent = Utils.findRequiredViewAsType(source, R.id.rela_content, "field 'mRelaContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessScopeAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvScope = null;
    target.mRelaContent = null;
  }
}
