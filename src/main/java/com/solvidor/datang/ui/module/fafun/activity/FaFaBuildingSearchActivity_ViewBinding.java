/*
 * Finds five views by id, assigns them to FaFaBuildingSearchActivity's fields, and clears those
 * fields again in unbind. No click listeners are attached, so unbinding only nulls fields.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;

public class FaFaBuildingSearchActivity_ViewBinding implements Unbinder {
  private FaFaBuildingSearchActivity target;

  @UiThread
  public FaFaBuildingSearchActivity_ViewBinding(FaFaBuildingSearchActivity target) {
    // Roots the lookups at the window's decor view, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaFaBuildingSearchActivity_ViewBinding(FaFaBuildingSearchActivity target, View source) {
    this.target = target;

    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'mLinear'", LinearLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mTvEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_empty_info, "field 'mTvEmptyInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaFaBuildingSearchActivity target = this.target;
    // A second call to unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mListview = null;
    target.mLinear = null;
    target.mLayoutEmpty = null;
    target.mTvEmptyInfo = null;
  }
}
