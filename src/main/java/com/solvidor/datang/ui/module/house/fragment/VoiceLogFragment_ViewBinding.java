/*
 * Binds the voice-log fragment's filter rows, type button, list, status view and refresh layout to
 * an inflated view hierarchy, and releases them on unbind. The constructor finds each required
 * view in source and writes it into the target's fields. The scope, employee and time rows and the
 * type button also get debounced click listeners that call the matching target method. Those four
 * views are kept in private fields so unbind can detach the listeners, and unbind may run only
 * once.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceLogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null to detect a repeated
   * call.
   */
  private VoiceLogFragment target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View view2131299101;

  private View view2131299094;

  private View view2131299108;

  private View view2131297809;

  @UiThread
  public VoiceLogFragment_ViewBinding(final VoiceLogFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSelectScope = Utils.findRequiredViewAsType(source, R.id.tv_select_scope, "field 'mTvSelectScope'", TextView.class);
    // The description names both the field and the method because this view serves both. The view
    // is cast to LinearLayout for the field, while the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.linear_select_scope, "field 'mLinearSelectScope' and method 'selectScope'");
    target.mLinearSelectScope = Utils.castView(view, R.id.linear_select_scope, "field 'mLinearSelectScope'", LinearLayout.class);
    view2131299101 = view;
    // The listener captures the final target parameter rather than this.target, so it still points
    // at the fragment after unbind clears the field. Removing the listener in unbind is what
    // breaks that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectScope();
      }
    });
    target.mTvSelectEmployee = Utils.findRequiredViewAsType(source, R.id.tv_select_employee, "field 'mTvSelectEmployee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_employee, "field 'mLinearSelectEmployee' and method 'selectEmployee'");
    target.mLinearSelectEmployee = Utils.castView(view, R.id.linear_select_employee, "field 'mLinearSelectEmployee'", LinearLayout.class);
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEmployee();
      }
    });
    target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_time, "field 'mLinearSelectTime' and method 'selectTime'");
    target.mLinearSelectTime = Utils.castView(view, R.id.linear_select_time, "field 'mLinearSelectTime'", LinearLayout.class);
    view2131299108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_type, "field 'mIbtnType' and method 'selectFilterType'");
    target.mIbtnType = Utils.castView(view, R.id.ibtn_type, "field 'mIbtnType'", ImageButton.class);
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFilterType();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    // Required like the other views, so a layout without layout_refresh fails here.
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceLogFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the target's view fields lets the views be collected while the fragment object lives
    // on.
    target.mTvSelectScope = null;
    target.mLinearSelectScope = null;
    target.mTvSelectEmployee = null;
    target.mLinearSelectEmployee = null;
    target.mTvSelectTime = null;
    target.mLinearSelectTime = null;
    target.mIbtnType = null;
    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    // Each kept view loses its listener before the reference is dropped. Skipping this would leave
    // the views holding the fragment through the captured target.
    view2131299101.setOnClickListener(null);
    view2131299101 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131299108.setOnClickListener(null);
    view2131299108 = null;
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
  }
}
