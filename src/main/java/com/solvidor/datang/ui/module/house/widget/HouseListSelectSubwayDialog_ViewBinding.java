/*
 * Connects a HouseListSelectSubwayDialog to the views under a root view. It fills the dialog's
 * three bound fields, sends back-image clicks to onViewClicked and sends sure-text clicks to
 * onViewSureClicked. unbind clears the fields and removes both click listeners. The two clicked
 * views have no fields in the dialog and are kept here only so their listeners can be removed.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseListSelectSubwayDialog_ViewBinding implements Unbinder {
  private HouseListSelectSubwayDialog target;

  private View view2131297952;

  private View view2131302871;

  @UiThread
  public HouseListSelectSubwayDialog_ViewBinding(HouseListSelectSubwayDialog target) {
    // Uses the dialog window's decor view as the root, so the content view must already be set, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListSelectSubwayDialog_ViewBinding(HouseListSelectSubwayDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerSelectRegion = Utils.findRequiredViewAsType(source, R.id.recycler_first, "field 'mRecyclerSelectRegion'", RecyclerView.class);
    target.mRecyclerSelectSection = Utils.findRequiredViewAsType(source, R.id.recycler_second, "field 'mRecyclerSelectSection'", RecyclerView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    // Only a listener is attached here, and no dialog field is set, because img_back and tv_sure
    // are bound by method alone.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewSureClicked'");
    view2131302871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSureClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSelectSubwayDialog target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching already-cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerSelectRegion = null;
    target.mRecyclerSelectSection = null;
    target.mLinearContent = null;

    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    view2131302871.setOnClickListener(null);
    view2131302871 = null;
  }
}
