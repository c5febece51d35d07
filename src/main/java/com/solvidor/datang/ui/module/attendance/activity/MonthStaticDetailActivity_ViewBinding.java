/*
 * Binds MonthStaticDetailActivity's views and date click handler by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor does the lookups and keeps the date view so that unbind can remove its listener.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MonthStaticDetailActivity_ViewBinding implements Unbinder {
  private MonthStaticDetailActivity target;

  private View view2131301274;

  @UiThread
  public MonthStaticDetailActivity_ViewBinding(MonthStaticDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthStaticDetailActivity_ViewBinding(final MonthStaticDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view2131301274 = view;
    // Date clicks go to onClick. The debouncing listener ignores repeat clicks until the first has
    // been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRclContents = Utils.findRequiredViewAsType(source, R.id.rcl_contents, "field 'mRclContents'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthStaticDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mTvDate = null;
    target.mRclContents = null;

    // Removing the listener drops the click handler's reference to the activity.
    view2131301274.setOnClickListener(null);
    view2131301274 = null;
  }
}
