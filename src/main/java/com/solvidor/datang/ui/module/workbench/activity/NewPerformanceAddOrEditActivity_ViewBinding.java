/*
 * Binds NewPerformanceAddOrEditActivity's view fields and UI callbacks to views found in a root
 * view through ButterKnife. The constructor looks up each view by id, stores it on the activity
 * and attaches click listeners or a text watcher that forward to activity methods. The views
 * carrying listeners are also kept here so that unbind can detach them later. unbind must be
 * called at most once: it clears the activity's fields, removes the listeners and marks this
 * binding spent.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class NewPerformanceAddOrEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private NewPerformanceAddOrEditActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View employeeView;

  /**
   * Stored so the same watcher instance can be passed to removeTextChangedListener in unbind.
   */
  private TextWatcher remarkTextWatcher;

  private View remarkView;

  private View saveView;

  private View scopeView;

  @UiThread
  public NewPerformanceAddOrEditActivity_ViewBinding(NewPerformanceAddOrEditActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPerformanceAddOrEditActivity_ViewBinding(final NewPerformanceAddOrEditActivity target,
      View source) {
    this.target = target;

    // The required lookups fail with the quoted description when the id is missing or the view has
    // a different type, so layout and fields must stay in step.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    View view = Utils.findRequiredView(source, R.id.tv_employee, "field 'mTvEmployee' and method 'chooseEmployee'");
    target.mTvEmployee = Utils.castView(view, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
    employeeView = view;
    // Debouncing listener suppresses rapid repeat clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEmployee();
      }
    });
    target.mTvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'mTvProportion'", EditText.class);
    target.mTvProfitMoney = Utils.findRequiredViewAsType(source, R.id.tv_profit_money, "field 'mTvProfitMoney'", EditText.class);
    target.mTvReceivableMoney = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money, "field 'mTvReceivableMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark' and method 'onTextChanged'");
    target.mEditRemark = Utils.castView(view, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
    remarkView = view;
    // Only onTextChanged forwards, and only the new text reaches the activity; the start and count
    // arguments are dropped.
    remarkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(remarkTextWatcher);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_save, "field 'mCbSave' and method 'save'");
    target.mCbSave = Utils.castView(view, R.id.cb_save, "field 'mCbSave'", CommonShapeButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.mLinSave = Utils.findRequiredViewAsType(source, R.id.lin_save, "field 'mLinSave'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scope, "field 'mTvScope' and method 'choseScope'");
    target.mTvScope = Utils.castView(view, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    scopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseScope();
      }
    });
    // Bound as plain View because only visibility or layout, not a widget-specific API, is needed
    // from these.
    target.mLlScope = Utils.findRequiredView(source, R.id.ll_scope, "field 'mLlScope'");
    target.mLlUser = Utils.findRequiredView(source, R.id.ll_user, "field 'mLlUser'");
    target.mRbUser = Utils.findRequiredViewAsType(source, R.id.rb_user, "field 'mRbUser'", RadioButton.class);
    target.mRbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'mRbCompany'", RadioButton.class);
    target.mLlChange = Utils.findRequiredView(source, R.id.ll_change, "field 'mLlChange'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPerformanceAddOrEditActivity target = this.target;
    // A second unbind throws instead of silently running, since the listener views below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.mTvEmployee = null;
    target.mTvProportion = null;
    target.mTvProfitMoney = null;
    target.mTvReceivableMoney = null;
    target.mEditRemark = null;
    target.mTvIndicator = null;
    target.mCbSave = null;
    target.mLinSave = null;
    target.mTvScope = null;
    target.mLlScope = null;
    target.mLlUser = null;
    target.mRbUser = null;
    target.mRbCompany = null;
    target.mLlChange = null;

    // Detaching listeners stops clicks and text changes from calling back into an activity whose
    // fields are now null.
    employeeView.setOnClickListener(null);
    employeeView = null;
    ((TextView) remarkView).removeTextChangedListener(remarkTextWatcher);
    remarkTextWatcher = null;
    remarkView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    scopeView.setOnClickListener(null);
    scopeView = null;
  }
}
