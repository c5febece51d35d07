/*
 * Binds the fragment's list and add button by id and sends add button clicks to onTvAddClick.
 * unbind clears these references and the click listener, and a second unbind throws.
 */
package com.solvidor.datang.ui.module.buildingrule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildingUnitFragment_ViewBinding implements Unbinder {
  private BuildingUnitFragment target;

  private View tvAddView;

  @UiThread
  public BuildingUnitFragment_ViewBinding(final BuildingUnitFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the layout lacks the id, and the error message names the
    // field.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onTvAddClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", ImageView.class);
    tvAddView = view;
    // The debouncing listener ignores rapid repeat clicks before it calls the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingUnitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call fails the null check above.
    this.target = null;

    target.mRecycler = null;
    target.mTvAdd = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
