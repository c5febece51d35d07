/*
 * Binds AddModelStepActivity's step list, refresh layout and status view from its layout. Clicks
 * on the confirm button go through a debounced listener to the activity's no-argument onclick. The
 * button view is kept so unbind can detach that listener, and unbind may run only once.
 */
package com.solvidor.datang.ui.module.workbench.activity;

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

public class AddModelStepActivity_ViewBinding implements Unbinder {
  private AddModelStepActivity target;

  private View view2131296780;

  @UiThread
  public AddModelStepActivity_ViewBinding(AddModelStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddModelStepActivity_ViewBinding(final AddModelStepActivity target, View source) {
    this.target = target;

    View view;
    target.mRclStep = Utils.findRequiredViewAsType(source, R.id.rcl_step, "field 'mRclStep'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    // The confirm button has no activity field, so this object's reference is the only one unbind
    // can use to remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onclick'");
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddModelStepActivity target = this.target;
    // A second unbind throws because the first already cleared target. Clearing target before the
    // fields marks the binding as released straight away.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.mRclStep = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;

    view2131296780.setOnClickListener(null);
    view2131296780 = null;
  }
}
