/*
 * Links the two views of a ComPactPersionAdapter row holder. The constructor finds tv_employee and
 * rela_content in the row view and stores them on the holder. unbind clears both fields and drops
 * the holder. A second unbind throws IllegalStateException because the target is already null.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ComPactPersionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComPactPersionAdapter.ViewHolder target;

  @UiThread
  public ComPactPersionAdapter$ViewHolder_ViewBinding(ComPactPersionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // field name goes into that error message.
    target.mTvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
    target.mRelaContent = Utils.findRequiredViewAsType(source, R.id.rela_content, "field 'mRelaContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComPactPersionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmployee = null;
    target.mRelaContent = null;
  }
}
