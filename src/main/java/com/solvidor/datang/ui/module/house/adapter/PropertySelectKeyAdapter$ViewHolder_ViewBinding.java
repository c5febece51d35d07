/*
 * Binds the four views of one key selection row to PropertySelectKeyAdapter.ViewHolder and
 * releases them in unbind(). Each lookup throws when the id is missing or the view has another
 * type. unbind() clears target first, so calling it a second time throws instead of running again.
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

public class PropertySelectKeyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PropertySelectKeyAdapter.ViewHolder target;

  @UiThread
  public PropertySelectKeyAdapter$ViewHolder_ViewBinding(PropertySelectKeyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mCbItem must be a CheckBox in the layout, since the adapter reads and sets its checked
    // state.
    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mTvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'mTvPos'", TextView.class);
    target.mTvKeyNo = Utils.findRequiredViewAsType(source, R.id.tv_key_no, "field 'mTvKeyNo'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertySelectKeyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbItem = null;
    target.mTvPos = null;
    target.mTvKeyNo = null;
    target.mTvHouseInfo = null;
  }
}
