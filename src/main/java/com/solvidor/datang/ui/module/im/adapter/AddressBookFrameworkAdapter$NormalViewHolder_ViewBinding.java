/*
 * Wires the four views of a NormalViewHolder row by looking each one up by id inside the row view
 * and storing it in the holder's fields. unbind later clears those fields and the stored target.
 * The constructor must run before unbind, and unbind may run only once for each binding.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AddressBookFrameworkAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private AddressBookFrameworkAdapter.NormalViewHolder target;

  @UiThread
  public AddressBookFrameworkAdapter$NormalViewHolder_ViewBinding(
      AddressBookFrameworkAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails here if cb_item is missing or is not a CheckBox, so a bad
    // layout breaks when the holder is created, not when a row is bound.
    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    target.mTvSubordinate = Utils.findRequiredViewAsType(source, R.id.tv_subordinate, "field 'mTvSubordinate'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFrameworkAdapter.NormalViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbItem = null;
    target.mTvItemName = null;
    target.mTvSubordinate = null;
    target.mViewLine = null;
  }
}
