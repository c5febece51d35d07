/*
 * Binds the views of a KanFangCompactFragment's layout to its fields, and wires a click on the
 * store label to choiceStore. unbind undoes both. The constructor looks up each view by id under
 * source and throws if a view is absent or of the wrong type. The tv_store view is also kept in
 * tvStoreView so that unbind can detach its listener after the fragment's fields are cleared.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KanFangCompactFragment_ViewBinding implements Unbinder {
  private KanFangCompactFragment target;

  private View tvStoreView;

  @UiThread
  public KanFangCompactFragment_ViewBinding(final KanFangCompactFragment target, View source) {
    this.target = target;

    target.recycleSubsidiary = Utils.findRequiredViewAsType(source, R.id.recycle_subsidiary, "field 'recycleSubsidiary'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", MultipleStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'mTvStore' and method 'choiceStore'");
    target.mTvStore = Utils.castView(view, R.id.tv_store, "field 'mTvStore'", TextView.class);
    tvStoreView = view;
    // Butter Knife's DebouncingOnClickListener ignores repeat clicks that arrive before the main
    // thread re-enables it, so a quick double tap calls choiceStore only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceStore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KanFangCompactFragment target = this.target;
    // A second call throws, because the first call sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleSubsidiary = null;
    target.layoutRefresh = null;
    target.layoutStatus = null;
    target.mTvStore = null;

    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
  }
}
