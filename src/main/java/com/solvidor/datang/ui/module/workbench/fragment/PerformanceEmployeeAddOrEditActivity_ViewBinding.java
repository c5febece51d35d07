/*
 * Connects the views of the activity's layout to its fields and routes user actions to its
 * methods, following ButterKnife's Unbinder contract. The constructor looks up each view by id,
 * casts it and assigns it to the activity. It also attaches click listeners or a text watcher
 * where a method is bound. The views carrying listeners are kept here as well, so that unbind can
 * detach them later. unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class PerformanceEmployeeAddOrEditActivity_ViewBinding implements Unbinder {
  private PerformanceEmployeeAddOrEditActivity target;

  /**
   * These view references exist only so unbind can remove their listeners. unbind nulls the
   * activity's own fields before it gets to that step.
   */
  private View tvEmployeeView;

  private View tvResultsTypeView;

  private View tvTypeView;

  private TextWatcher editRemarkTextWatcher;

  /**
   * The same watcher instance is stored because removeTextChangedListener needs the instance that
   * was added.
   */
  private View editRemarkView;

  private View saveView;

  @UiThread
  public PerformanceEmployeeAddOrEditActivity_ViewBinding(
      PerformanceEmployeeAddOrEditActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceEmployeeAddOrEditActivity_ViewBinding(
      PerformanceEmployeeAddOrEditActivity target, View source) {
    this.target = target;

    View view;
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // findRequiredView throws if the id is absent under source. The quoted text only names the
    // field and method so that this error message is readable.
    view = Utils.findRequiredView(source, R.id.tv_employee, "field 'mTvEmployee' and method 'chooseEmployee'");
    target.mTvEmployee = Utils.castView(view, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
    tvEmployeeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // clicks are re-enabled on the next main-thread pass. As a result, a fast double tap reaches
    // chooseEmployee once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEmployee();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_results_type, "field 'mTvResultsType' and method 'onClickResultType'");
    target.mTvResultsType = Utils.castView(view, R.id.tv_results_type, "field 'mTvResultsType'", TextView.class);
    tvResultsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResultType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClickType'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickType();
      }
    });
    // No listeners are attached to these three inputs, so nothing in this binding reacts to their
    // edits.
    target.mTvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'mTvProportion'", EditText.class);
    target.mTvProfitMoney = Utils.findRequiredViewAsType(source, R.id.tv_profit_money, "field 'mTvProfitMoney'", EditText.class);
    target.mTvReceivableMoney = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money, "field 'mTvReceivableMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark' and method 'onTextChanged'");
    target.mEditRemark = Utils.castView(view, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
    editRemarkView = view;
    // Only onTextChanged forwards, and it passes just the new text; its three int arguments are
    // dropped, and the other two callbacks do nothing.
    editRemarkTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(editRemarkTextWatcher);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    // The save button uses the same debouncing listener, so rapid repeated taps are collapsed
    // before save is called.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceEmployeeAddOrEditActivity target = this.target;
    // A second unbind fails here instead of touching views that are already cleared; target is
    // nulled first so that any later call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.mTvEmployee = null;
    target.mTvResultsType = null;
    target.mTvType = null;
    target.mTvProportion = null;
    target.mTvProfitMoney = null;
    target.mTvReceivableMoney = null;
    target.mEditRemark = null;
    target.mTvIndicator = null;
    target.mCbSave = null;
    target.mLinSave = null;

    // Listeners are removed through the kept view references, not through target's fields, which
    // were just set to null.
    tvEmployeeView.setOnClickListener(null);
    tvEmployeeView = null;
    tvResultsTypeView.setOnClickListener(null);
    tvResultsTypeView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ((TextView) editRemarkView).removeTextChangedListener(editRemarkTextWatcher);
    editRemarkTextWatcher = null;
    editRemarkView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
