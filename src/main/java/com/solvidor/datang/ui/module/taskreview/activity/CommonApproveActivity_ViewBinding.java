/*
 * Links the activity's annotated view fields and click handler to views in its layout. The
 * constructor finds each id under a root view, which throws if a required view is missing or has
 * the wrong type. It also installs debouncing listeners on the three header rows, all forwarding
 * to target.onClick. Those three views are kept so unbind can detach the listeners, and unbind
 * clears every bound field on the activity.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonApproveActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on unbind; a null value marks that unbinding has already
   * happened.
   */
  private CommonApproveActivity target;

  private View awaitMeView;

  private View hasApproveView;

  private View meLetView;

  @UiThread
  public CommonApproveActivity_ViewBinding(CommonApproveActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonApproveActivity_ViewBinding(final CommonApproveActivity target, View source) {
    this.target = target;

    View view;
    target.mTvAwaitMeValue = Utils.findRequiredViewAsType(source, R.id.tv_await_me_value, "field 'mTvAwaitMeValue'", TextView.class);
    target.mTvAwaitMeKey = Utils.findRequiredViewAsType(source, R.id.tv_await_me_key, "field 'mTvAwaitMeKey'", TextView.class);
    target.mTvHasApproveKey = Utils.findRequiredViewAsType(source, R.id.tv_has_approve_key, "field 'mTvHasApproveKey'", TextView.class);
    target.mTvHasApproveValue = Utils.findRequiredViewAsType(source, R.id.tv_has_approve_value, "field 'mTvHasApproveValue'", TextView.class);
    target.mTvMeLetKey = Utils.findRequiredViewAsType(source, R.id.tv_me_let_key, "field 'mTvMeLetKey'", TextView.class);
    target.mTvMeLetValue = Utils.findRequiredViewAsType(source, R.id.tv_me_let_value, "field 'mTvMeLetValue'", TextView.class);
    target.mRclData = Utils.findRequiredViewAsType(source, R.id.rcl_data, "field 'mRclData'", RecyclerView.class);
    // The description string names both the field and the click method; it only appears in the
    // error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.ll_await_me, "field 'mLlAwaitMe' and method 'onClick'");
    target.mLlAwaitMe = Utils.castView(view, R.id.ll_await_me, "field 'mLlAwaitMe'", LinearLayout.class);
    awaitMeView = view;
    // The debouncing listener drops rapid repeated taps, so one quick double tap does not open
    // TaskReviewActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_has_approve, "field 'mLlHasApprove' and method 'onClick'");
    target.mLlHasApprove = Utils.castView(view, R.id.ll_has_approve, "field 'mLlHasApprove'", LinearLayout.class);
    hasApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_let, "field 'mLlMeLet' and method 'onClick'");
    target.mLlMeLet = Utils.castView(view, R.id.ll_me_let, "field 'mLlMeLet'", LinearLayout.class);
    meLetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no cast check is needed.
    target.mViewRed = Utils.findRequiredView(source, R.id.view_red, "field 'mViewRed'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonApproveActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAwaitMeValue = null;
    target.mTvAwaitMeKey = null;
    target.mTvHasApproveKey = null;
    target.mTvHasApproveValue = null;
    target.mTvMeLetKey = null;
    target.mTvMeLetValue = null;
    target.mRclData = null;
    target.mLlAwaitMe = null;
    target.mLlHasApprove = null;
    target.mLlMeLet = null;
    target.mViewRed = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which in turn
    // reference the activity.
    awaitMeView.setOnClickListener(null);
    awaitMeView = null;
    hasApproveView.setOnClickListener(null);
    hasApproveView = null;
    meLetView.setOnClickListener(null);
    meLetView = null;
  }
}
