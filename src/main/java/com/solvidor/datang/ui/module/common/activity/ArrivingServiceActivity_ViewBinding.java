/*
 * Connects ArrivingServiceActivity's @BindView fields and @OnClick handlers to the views of an
 * inflated layout, and undoes that in unbind. The constructor looks up each id under the given
 * root and casts it to the field's type. For the six clickable entries it also keeps the view in a
 * field and installs a DebouncingOnClickListener that forwards to the handler. unbind clears the
 * activity's fields and those listeners, and a binding can be released only once.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ArrivingServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private ArrivingServiceActivity target;

  /**
   * Each of these six fields keeps one clickable view, so unbind can remove its listener after the
   * activity's own fields have been nulled.
   */
  private View view2131303430;

  private View view2131297768;

  private View view2131296991;

  private View view2131298436;

  private View view2131298937;

  private View view2131299223;

  @UiThread
  public ArrivingServiceActivity_ViewBinding(ArrivingServiceActivity target) {
    // Without an explicit root the whole window's decor view is searched, so the layout must
    // already be set on the activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrivingServiceActivity_ViewBinding(final ArrivingServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description names both the field and the
    // method, so the failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.visit_enroll, "field 'mVisitEnroll' and method 'clickVisitEnroll'");
    // castView checks the found view against LinearLayout and fails with a similar message if the
    // layout uses another class.
    target.mVisitEnroll = Utils.castView(view, R.id.visit_enroll, "field 'mVisitEnroll'", LinearLayout.class);
    view2131303430 = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap starts the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVisitEnroll();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_visitors, "field 'mHistoryVisitors' and method 'clickHistoryVisitor'");
    target.mHistoryVisitors = Utils.castView(view, R.id.history_visitors, "field 'mHistoryVisitors'", LinearLayout.class);
    view2131297768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHistoryVisitor();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_operation, "field 'mConfirmOperation' and method 'clickConfirmOperation'");
    target.mConfirmOperation = Utils.castView(view, R.id.confirm_operation, "field 'mConfirmOperation'", RelativeLayout.class);
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirmOperation();
      }
    });
    view = Utils.findRequiredView(source, R.id.key_management, "field 'mKeyManagement' and method 'clickKeyManageMent'");
    target.mKeyManagement = Utils.castView(view, R.id.key_management, "field 'mKeyManagement'", LinearLayout.class);
    view2131298436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickKeyManageMent();
      }
    });
    // These three views have no click handler, so they are looked up and cast in one step and are
    // not kept for unbind.
    target.mLinearManager = Utils.findRequiredViewAsType(source, R.id.linear_manager, "field 'mLinearManager'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // mViewRed is declared as a plain View, so no cast is needed.
    target.mViewRed = Utils.findRequiredView(source, R.id.view_red, "field 'mViewRed'");
    view = Utils.findRequiredView(source, R.id.linear_change_manager, "field 'mLinearChangerManager' and method 'changeManager'");
    target.mLinearChangerManager = Utils.castView(view, R.id.linear_change_manager, "field 'mLinearChangerManager'", LinearLayout.class);
    view2131298937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeManager();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_building, "field 'mLlBuilding' and method 'onBuildingClick'");
    // mLlBuilding is also a plain View and is assigned without a cast.
    target.mLlBuilding = view;
    view2131299223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuildingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrivingServiceActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released before the remaining steps run.
    this.target = null;

    target.mVisitEnroll = null;
    target.mHistoryVisitors = null;
    target.mConfirmOperation = null;
    target.mKeyManagement = null;
    target.mLinearManager = null;
    target.mTvName = null;
    target.mViewRed = null;
    target.mLinearChangerManager = null;
    target.mLlBuilding = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through the final target parameter.
    view2131303430.setOnClickListener(null);
    view2131303430 = null;
    view2131297768.setOnClickListener(null);
    view2131297768 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131298436.setOnClickListener(null);
    view2131298436 = null;
    view2131298937.setOnClickListener(null);
    view2131298937 = null;
    view2131299223.setOnClickListener(null);
    view2131299223 = null;
  }
}
