/*
 * Connects the checkbox row views to HouseListSelectScopeAdapter.ViewHolder. The constructor finds
 * the checkbox, the item name, the subordinate text and the divider view in the inflated row and
 * stores them in the holder. unbind clears all four fields and can run only once per binding; a
 * second call throws IllegalStateException because target is already null.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseListSelectScopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseListSelectScopeAdapter.ViewHolder target;

  @UiThread
  public HouseListSelectScopeAdapter$ViewHolder_ViewBinding(HouseListSelectScopeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view is not of the requested class. The
    // quoted field name only labels that error.
    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    target.mTvSubordinate = Utils.findRequiredViewAsType(source, R.id.tv_subordinate, "field 'mTvSubordinate'", TextView.class);
    // Uses the untyped lookup because mViewLine is declared as a plain View, so no class check is
    // needed.
    target.mViewLine = Utils.findRequiredView(source, R.id.view, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSelectScopeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbItem = null;
    target.mTvItemName = null;
    target.mTvSubordinate = null;
    target.mViewLine = null;
  }
}
