/*
 * Binds FaFaBindNetDeptActivity's fields to views found by id in a view tree, and routes clicks on
 * four buttons and the password show/hide layout to the activity's handler methods through Butter
 * Knife. The one-argument constructor roots the lookups at the window's decor view, while the
 * two-argument constructor does all the work and throws if a required id is missing or has the
 * wrong type. Each clickable view is also stored here so unbind can detach its listener after the
 * activity's fields are nulled. unbind may run only once per binding.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.CustomWebView;

public class FaFaBindNetDeptActivity_ViewBinding implements Unbinder {
  private FaFaBindNetDeptActivity target;

  /**
   * References to the clicked views are kept so unbind can remove their listeners; nulling the
   * activity's fields alone would leave the listeners attached to the views.
   */
  private View btnBindView;
  private View btnCancelBindView;
  private View btnSecondBindView;
  private View btnSecondCancelBindView;
  /**
   * The show/hide layout has no matching field on the activity, so this is the only reference
   * through which its listener can later be removed.
   */
  private View layoutHideShowPasswordView;

  @UiThread
  public FaFaBindNetDeptActivity_ViewBinding(FaFaBindNetDeptActivity target) {
    // The decor view covers the whole window, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaFaBindNetDeptActivity_ViewBinding(final FaFaBindNetDeptActivity target, View source) {
    this.target = target;

    target.mEditNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'mEditNum'", EditText.class);
    // One lookup serves both the field and the click handler, and the description string names
    // both so a failure message points at each use.
    View view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onViewClicked'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", CommonShapeButton.class);
    btnBindView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished posting, so a fast double tap does not bind twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onViewClicked is shared with btn_second_bind
        // and must tell the two buttons apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_bind, "field 'mBtnCancelBind' and method 'onViewCancelClicked'");
    target.mBtnCancelBind = Utils.castView(view, R.id.btn_cancel_bind, "field 'mBtnCancelBind'", CommonShapeButton.class);
    btnCancelBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The cancel handler takes no argument, so both cancel buttons trigger exactly the same
        // action.
        target.onViewCancelClicked();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CustomWebView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mLayoutManager = Utils.findRequiredViewAsType(source, R.id.layout_manager, "field 'mLayoutManager'", LinearLayout.class);
    target.mEditCompanyAccount = Utils.findRequiredViewAsType(source, R.id.edit_company_account, "field 'mEditCompanyAccount'", EditText.class);
    target.mEditCompanyPassword = Utils.findRequiredViewAsType(source, R.id.edit_company_password, "field 'mEditCompanyPassword'", EditText.class);
    // Reuses the local variable view; the earlier reference is already saved in btnBindView.
    view = Utils.findRequiredView(source, R.id.btn_second_bind, "field 'mBtnSecondBind' and method 'onViewClicked'");
    target.mBtnSecondBind = Utils.castView(view, R.id.btn_second_bind, "field 'mBtnSecondBind'", CommonShapeButton.class);
    btnSecondBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_second_cancel_bind, "field 'mBtnSecondCancelBind' and method 'onViewCancelClicked'");
    target.mBtnSecondCancelBind = Utils.castView(view, R.id.btn_second_cancel_bind, "field 'mBtnSecondCancelBind'", CommonShapeButton.class);
    btnSecondCancelBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCancelClicked();
      }
    });
    target.mLayoutSecondManager = Utils.findRequiredViewAsType(source, R.id.layout_second_manager, "field 'mLayoutSecondManager'", LinearLayout.class);
    target.mBtnShowOrHide = Utils.findRequiredViewAsType(source, R.id.btn_show_or_hide, "field 'mBtnShowOrHide'", Button.class);
    // Only a listener is attached here, so the description string names just the method.
    view = Utils.findRequiredView(source, R.id.layout_hide_show_password, "method 'onViewHideOrShowClicked'");
    layoutHideShowPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewHideOrShowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaFaBindNetDeptActivity target = this.target;
    // Reading target first and checking it makes a second unbind fail loudly instead of
    // dereferencing already-cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNum = null;
    target.mBtnBind = null;
    target.mBtnCancelBind = null;
    target.mWebView = null;
    target.mScrollView = null;
    target.mLayoutManager = null;
    target.mEditCompanyAccount = null;
    target.mEditCompanyPassword = null;
    target.mBtnSecondBind = null;
    target.mBtnSecondCancelBind = null;
    target.mLayoutSecondManager = null;
    target.mBtnShowOrHide = null;

    // The stored view references are non-null only between construction and the first unbind,
    // which the guard above enforces.
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    btnCancelBindView.setOnClickListener(null);
    btnCancelBindView = null;
    btnSecondBindView.setOnClickListener(null);
    btnSecondBindView = null;
    btnSecondCancelBindView.setOnClickListener(null);
    btnSecondCancelBindView = null;
    layoutHideShowPasswordView.setOnClickListener(null);
    layoutHideShowPasswordView = null;
  }
}
