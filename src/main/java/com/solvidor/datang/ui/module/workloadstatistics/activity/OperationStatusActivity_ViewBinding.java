/*
 * Looks up the three required views of an OperationStatusActivity by id, assigns them to its
 * fields, and clears them again in unbind. findRequiredViewAsType throws if a view is missing or
 * has the wrong type, so the layout must contain all three ids.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

public class OperationStatusActivity_ViewBinding implements Unbinder {
  private OperationStatusActivity target;

  @UiThread
  public OperationStatusActivity_ViewBinding(OperationStatusActivity target) {
    // Searches the activity window's decor view, which means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationStatusActivity_ViewBinding(OperationStatusActivity target, View source) {
    this.target = target;

    target.mPagerFragmentContainer = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mPagerFragmentContainer'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ExtensionTabLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationStatusActivity target = this.target;
    // unbind may succeed only once; after that the cleared target makes any further call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerFragmentContainer = null;
    target.mTabLayout = null;
    target.mLayoutStatus = null;
  }
}
