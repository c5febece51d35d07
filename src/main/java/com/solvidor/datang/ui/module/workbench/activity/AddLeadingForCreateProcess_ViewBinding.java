/*
 * Connects the AddLeadingForCreateProcess screen to its layout. The constructor looks up each
 * required view under the given root and stores it in the activity's fields. It also attaches a
 * debounced click listener to ten of those views, and every one of them forwards the click to the
 * activity's single onclick(View) method. Each clicked view is also kept in a field of this object
 * so that unbind can later remove its listener. unbind reverses the whole binding and may be
 * called only once.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.workbench.widget.AddLeadingItem;

/**
 * Holds the bound activity and one reference to each view that was given a listener. These are the
 * only references unbind needs to detach the listeners again.
 */
public class AddLeadingForCreateProcess_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value marks the binding as
   * already released.
   */
  private AddLeadingForCreateProcess target;

  private View view2131296453;

  private View view2131296462;

  private View view2131296451;

  private View view2131296456;

  private View view2131300274;

  private View view2131296455;

  private View view2131300275;

  private View view2131296454;

  private View view2131296450;

  /**
   * Holds the tv_save view. The activity has no field for it, so this is its only reference and
   * the only way unbind can reach its listener.
   */
  private View view2131302591;

  /**
   * Binds against the activity's whole window through its decor view, so every id looked up below
   * must appear somewhere in the activity's content. Call it on the UI thread after the content
   * view is set, or the required lookups fail.
   */
  @UiThread
  public AddLeadingForCreateProcess_ViewBinding(AddLeadingForCreateProcess target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source or its
   * view has the wrong type. The quoted text names the field or method in that error message. The
   * layout must therefore contain all nineteen field views plus the save button.
   */
  @UiThread
  public AddLeadingForCreateProcess_ViewBinding(final AddLeadingForCreateProcess target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped once, cast for the activity's
    // field, then kept here for unbind.
    View view;
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // Clickable views are looked up untyped first so the same View object can both be cast into
    // the typed field and be stored in a listener field. castView throws if the view is not an
    // AddLeadingItem.
    view = Utils.findRequiredView(source, R.id.ali_leading, "field 'mAliLeading' and method 'onclick'");
    target.mAliLeading = Utils.castView(view, R.id.ali_leading, "field 'mAliLeading'", AddLeadingItem.class);
    view2131296453 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap reaches onclick only once. All ten listeners pass the tapped view to
    // the same onclick(View), so the activity must tell them apart by that view, for example by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_transfer_data, "field 'mAliTransferData' and method 'onclick'");
    target.mAliTransferData = Utils.castView(view, R.id.ali_transfer_data, "field 'mAliTransferData'", AddLeadingItem.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_evidence_date, "field 'mAliEvidenceDate' and method 'onclick'");
    target.mAliEvidenceDate = Utils.castView(view, R.id.ali_evidence_date, "field 'mAliEvidenceDate'", AddLeadingItem.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay_method, "field 'mAliPayMethod' and method 'onclick'");
    target.mAliPayMethod = Utils.castView(view, R.id.ali_pay_method, "field 'mAliPayMethod'", AddLeadingItem.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Display and input views like these get no listener, and so no reference is kept in this
    // object.
    target.mTvLoanMoney = Utils.findRequiredViewAsType(source, R.id.tv_loan_money, "field 'mTvLoanMoney'", TextView.class);
    target.mTvHouseAreaUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_area_unit, "field 'mTvHouseAreaUnit'", TextView.class);
    target.mEditLimitMoney = Utils.findRequiredViewAsType(source, R.id.edit_limit_money, "field 'mEditLimitMoney'", EditText.class);
    // The loan-money row is clickable as a whole and is handled separately from the
    // mEditLimitMoney text field bound just above.
    view = Utils.findRequiredView(source, R.id.rl_load_money, "field 'mRlLoadMoney' and method 'onclick'");
    target.mRlLoadMoney = Utils.castView(view, R.id.rl_load_money, "field 'mRlLoadMoney'", RelativeLayout.class);
    view2131300274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_loan_data, "field 'mAliLoanData' and method 'onclick'");
    target.mAliLoanData = Utils.castView(view, R.id.ali_loan_data, "field 'mAliLoanData'", AddLeadingItem.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvLoanYears = Utils.findRequiredViewAsType(source, R.id.tv_loan_years, "field 'mTvLoanYears'", TextView.class);
    target.mEditLoanYears = Utils.findRequiredViewAsType(source, R.id.edit_loan_years, "field 'mEditLoanYears'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_load_years, "field 'mRlLoadYears' and method 'onclick'");
    target.mRlLoadYears = Utils.castView(view, R.id.rl_load_years, "field 'mRlLoadYears'", RelativeLayout.class);
    view2131300275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_loan_bank, "field 'mAliLoanBank' and method 'onclick'");
    target.mAliLoanBank = Utils.castView(view, R.id.ali_loan_bank, "field 'mAliLoanBank'", AddLeadingItem.class);
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_commercial_loan_date, "field 'mAliCommercialLoanDate' and method 'onclick'");
    target.mAliCommercialLoanDate = Utils.castView(view, R.id.ali_commercial_loan_date, "field 'mAliCommercialLoanDate'", AddLeadingItem.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mLlPayMethod = Utils.findRequiredViewAsType(source, R.id.ll_pay_method, "field 'mLlPayMethod'", LinearLayout.class);
    target.mEditEntrustBank = Utils.findRequiredViewAsType(source, R.id.edit_entrust_bank, "field 'mEditEntrustBank'", EditText.class);
    target.mEditEntrustMoney = Utils.findRequiredViewAsType(source, R.id.edit_entrust_money, "field 'mEditEntrustMoney'", EditText.class);
    // The save button is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onclick'");
    view2131302591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Releases the binding exactly once: a second call finds target null and throws. target is
   * cleared before anything else, so the binding counts as released even if a later step fails.
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddLeadingForCreateProcess target = this.target;
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    // Nulls every view field on the activity, so code that reads them after unbind sees null
    // rather than a stale view.
    target.mToolbarActionbar = null;
    target.mToolbarTitle = null;
    target.mAliLeading = null;
    target.mAliTransferData = null;
    target.mAliEvidenceDate = null;
    target.mAliPayMethod = null;
    target.mTvLoanMoney = null;
    target.mTvHouseAreaUnit = null;
    target.mEditLimitMoney = null;
    target.mRlLoadMoney = null;
    target.mAliLoanData = null;
    target.mTvLoanYears = null;
    target.mEditLoanYears = null;
    target.mRlLoadYears = null;
    target.mAliLoanBank = null;
    target.mAliCommercialLoanDate = null;
    target.mLlPayMethod = null;
    target.mEditEntrustBank = null;
    target.mEditEntrustMoney = null;

    // Removing each listener detaches the anonymous handler, which captures the activity, from its
    // view. The view reference is then nulled so this object no longer holds the views either.
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131300274.setOnClickListener(null);
    view2131300274 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131300275.setOnClickListener(null);
    view2131300275 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131302591.setOnClickListener(null);
    view2131302591 = null;
  }
}
