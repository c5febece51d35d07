/*
 * Connects a LoginLogActivity to the views of its layout and wires four click handlers. The
 * constructor looks up each view by id and stores it in the activity's field. For four containers
 * it also installs a debounced click listener that calls a method of the activity. unbind undoes
 * both, nulling the fields and removing the listeners. The four listener views are kept in fields
 * here because two of them have no field on the activity, and unbind needs all four to detach
 * their listeners.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoginLogActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks that the bindings were already released.
   */
  private LoginLogActivity target;

  /**
   * The four view fields below exist only so unbind can remove the click listeners installed by
   * the constructor.
   */
  private View linearSelectTimeView;

  private View loginTypeButtonView;

  private View linearSelectScopeView;

  private View linearSelectEmployeeView;

  @UiThread
  public LoginLogActivity_ViewBinding(LoginLogActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginLogActivity_ViewBinding(final LoginLogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout change fails here at bind time rather than later.
    target.mIvPhoneComputer = Utils.findRequiredViewAsType(source, R.id.iv_phone_computer, "field 'mIvPhoneComputer'", ImageView.class);
    target.mTvSelectScope = Utils.findRequiredViewAsType(source, R.id.tv_select_scope, "field 'mTvSelectScope'", TextView.class);
    target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    target.mTvSelectEmployee = Utils.findRequiredViewAsType(source, R.id.tv_select_employee, "field 'mTvSelectEmployee'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    // One view serves both as the mLinearLayout field and as the selectTime click target, so it is
    // found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.linear_select_time, "field 'mLinearLayout' and method 'selectTime'");
    target.mLinearLayout = Utils.castView(view, R.id.linear_select_time, "field 'mLinearLayout'", LinearLayout.class);
    linearSelectTimeView = view;
    // The debouncing listener drops repeat clicks arriving in quick succession, so a double tap
    // calls selectTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_login_btn_type, "field 'mBtnLoginType' and method 'selectLoginType'");
    target.mBtnLoginType = Utils.castView(view, R.id.lin_login_btn_type, "field 'mBtnLoginType'", LinearLayout.class);
    loginTypeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLoginType();
      }
    });
    target.mTvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_btn_type, "field 'mTvLoginType'", TextView.class);
    // Bound only for its click handler; the activity has no field for this view, so removing the
    // listener is the only cleanup unbind does for it.
    view = Utils.findRequiredView(source, R.id.linear_select_scope, "method 'selectScope'");
    linearSelectScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectScope();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_employee, "method 'chooseEmployee'");
    linearSelectEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEmployee();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginLogActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoneComputer = null;
    target.mTvSelectScope = null;
    target.mTvSelectTime = null;
    target.mTvSelectEmployee = null;
    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mLinearLayout = null;
    target.mBtnLoginType = null;
    target.mTvLoginType = null;

    // Each anonymous listener captured target, so leaving it on the view would keep the activity
    // reachable after unbinding.
    linearSelectTimeView.setOnClickListener(null);
    linearSelectTimeView = null;
    loginTypeButtonView.setOnClickListener(null);
    loginTypeButtonView = null;
    linearSelectScopeView.setOnClickListener(null);
    linearSelectScopeView = null;
    linearSelectEmployeeView.setOnClickListener(null);
    linearSelectEmployeeView = null;
  }
}
