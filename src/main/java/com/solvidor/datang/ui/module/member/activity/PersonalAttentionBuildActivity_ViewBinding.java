/*
 * Binds the activity's three views and the status view's click handler, and releases them again.
 * The constructor looks each view up by id in the source view, which defaults to the window's
 * decor view. It fails with the quoted field description if a view is missing or of the wrong
 * type. unbind clears the activity's fields and the click listener and may run only once.
 */
package com.solvidor.datang.ui.module.member.activity;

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

public class PersonalAttentionBuildActivity_ViewBinding implements Unbinder {
  private PersonalAttentionBuildActivity target;

  /**
   * Kept so unbind can remove the click listener from the status view.
   */
  private View view2131298655;

  @UiThread
  public PersonalAttentionBuildActivity_ViewBinding(PersonalAttentionBuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAttentionBuildActivity_ViewBinding(final PersonalAttentionBuildActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus' and method 'refreshData'");
    target.mLayoutStatus = Utils.castView(view, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    view2131298655 = view;
    // Clicks on the status view call refreshData, with ButterKnife's debouncing dropping rapid
    // repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshData();
      }
    });
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalAttentionBuildActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleList = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    view2131298655.setOnClickListener(null);
    view2131298655 = null;
  }
}
