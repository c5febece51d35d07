/*
 * Binds the sort-type dialog's RecyclerView field by looking up its view id under a root view, and
 * clears it again on unbind. The one-argument constructor uses the dialog window's decor view as
 * that root, and the lookup throws if the id is missing or has the wrong type. unbind may run only
 * once.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseListSortTypeDialog_ViewBinding implements Unbinder {
  private HouseListSortTypeDialog target;

  @UiThread
  public HouseListSortTypeDialog_ViewBinding(HouseListSortTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListSortTypeDialog_ViewBinding(HouseListSortTypeDialog target, View source) {
    this.target = target;

    target.mRecyclerSortType = Utils.findRequiredViewAsType(source, R.id.recycler_house_list_sort_type, "field 'mRecyclerSortType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSortTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerSortType = null;
  }
}
