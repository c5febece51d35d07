/*
 * Binds the views of a KeyLogActivity layout into the activity's fields and sends clicks on three
 * of them to the activity's single OnClick method. The two-argument constructor finds each
 * required view under the given root and casts it to the field's type. For the three clickable
 * views it also keeps the view in this object, so unbind can detach their listeners later. unbind
 * clears every view field it filled, drops those listeners, and may run only once per binding.
 */
package com.solvidor.datang.ui.module.house.activity;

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

public class KeyLogActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private KeyLogActivity target;

  /**
   * Kept only so unbind can remove the time selector's click listener; the next two fields do the
   * same for the filter text and the type button.
   */
  private View view7f0c01cb;

  private View view7f0c01ca;

  private View view7f0c01d2;

  @UiThread
  public KeyLogActivity_ViewBinding(KeyLogActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyLogActivity_ViewBinding(final KeyLogActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source; the description string names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime' and method 'OnClick'");
    target.mTvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    view7f0c01cb = view;
    // All three clickable views share the activity's one OnClick handler, which has to tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single step, and no reference to them is
    // kept here.
    target.mLlSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'mLlSelectTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'OnClick'");
    target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    view7f0c01ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLinearFilter = Utils.findRequiredViewAsType(source, R.id.linear_filter, "field 'mLinearFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_type, "field 'mIbtnType' and method 'OnClick'");
    target.mIbtnType = Utils.castView(view, R.id.ibtn_type, "field 'mIbtnType'", ImageButton.class);
    view7f0c01d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRcKeyLog = Utils.findRequiredViewAsType(source, R.id.rc_key_log, "field 'mRcKeyLog'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyLogActivity target = this.target;
    // A second call throws here instead of clearing fields on an activity that may be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer holds views from the torn-down layout.
    target.mTvSelectTime = null;
    target.mLlSelectTime = null;
    target.mTvFilter = null;
    target.mLinearFilter = null;
    target.mIbtnType = null;
    target.mRcKeyLog = null;
    target.mToolbarTitle = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    view7f0c01cb.setOnClickListener(null);
    view7f0c01cb = null;
    view7f0c01ca.setOnClickListener(null);
    view7f0c01ca = null;
    view7f0c01d2.setOnClickListener(null);
    view7f0c01d2 = null;
  }
}
