/*
 * Connects ApplyNewUserActivity's view fields and its filter-label click handler to the inflated
 * layout using Butterknife's Unbinder contract. The constructor looks up each required view by id,
 * assigns it to the activity's field and registers a debounced click listener that calls
 * checkTypeSelected. unbind reverses this: it nulls the fields, detaches that listener and refuses
 * to run twice.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyNewUserActivity_ViewBinding implements Unbinder {
  private ApplyNewUserActivity target;

  /**
   * This field keeps the clicked view so that unbind can detach the listener even after it has
   * nulled the activity's own field for the same view.
   */
  private View view2131301029;

  @UiThread
  public ApplyNewUserActivity_ViewBinding(ApplyNewUserActivity target) {
    // The one-argument form binds against the window's decor view, so the layout has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyNewUserActivity_ViewBinding(final ApplyNewUserActivity target, View source) {
    this.target = target;

    View view;
    // The Utils lookups throw when an id is missing or a view has the wrong type, so a layout
    // without any of these five views fails here instead of giving a null field.
    view = Utils.findRequiredView(source, R.id.tv_check_type, "field 'mTvCheckType' and method 'checkTypeSelected'");
    target.mTvCheckType = Utils.castView(view, R.id.tv_check_type, "field 'mTvCheckType'", TextView.class);
    view2131301029 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the filter window
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTypeSelected();
      }
    });
    target.mLlTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'mLlTopBar'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mSrLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyNewUserActivity target = this.target;
    // The target is set to null after the first call, which is why a second unbind throws here
    // instead of clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCheckType = null;
    target.mLlTopBar = null;
    target.mRecycler = null;
    target.mStatusView = null;
    target.mSrLayout = null;

    view2131301029.setOnClickListener(null);
    view2131301029 = null;
  }
}
