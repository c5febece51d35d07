/*
 * Binds CommonLanguageActivity's list, status view and refresh layout by id from a root view, and
 * connects the add button to onViewClicked. A missing id or a view of the wrong type makes the
 * lookup throw while the binding is being built. unbind clears the fields and the click listener,
 * and may be called only once.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonLanguageActivity_ViewBinding implements Unbinder {
  private CommonLanguageActivity target;

  private View viewBtnAdd;

  @UiThread
  public CommonLanguageActivity_ViewBinding(CommonLanguageActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonLanguageActivity_ViewBinding(final CommonLanguageActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    // The debouncing listener drops clicks that come in rapid succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonLanguageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    // The button reference is kept so its listener can be removed here.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
