/*
 * Wires the three buttons of a CustomerListMineNewVersionDialog to its fields and click handlers,
 * and undoes that wiring on unbind. The constructor finds each button in the source view, casts it
 * to Button, stores it on the target and keeps the view so its listener can be removed later.
 * Clicks pass through DebouncingOnClickListener before reaching onClickCompany, onClickMine or
 * onClickCollection. unbind may run only once, after construction.
 */
package com.solvidor.datang.ui.module.customer.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerListMineNewVersionDialog_ViewBinding implements Unbinder {
  private CustomerListMineNewVersionDialog target;

  private View view2131296619;

  private View view2131296684;

  private View view2131296683;

  @UiThread
  public CustomerListMineNewVersionDialog_ViewBinding(CustomerListMineNewVersionDialog target) {
    // Uses the dialog window's decor view as the root for lookups, so the dialog must already have
    // a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerListMineNewVersionDialog_ViewBinding(final CustomerListMineNewVersionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_comp_customer, "field 'mBtnCompCustomer' and method 'onClickCompany'");
    target.mBtnCompCustomer = Utils.castView(view, R.id.btn_comp_customer, "field 'mBtnCompCustomer'", Button.class);
    // Kept so unbind can detach this listener after the target's field is nulled.
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_customer, "field 'mBtnMyCustomer' and method 'onClickMine'");
    target.mBtnMyCustomer = Utils.castView(view, R.id.btn_my_customer, "field 'mBtnMyCustomer'", Button.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMine(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_collect, "field 'mBtnMyCollect' and method 'onClickCollection'");
    target.mBtnMyCollect = Utils.castView(view, R.id.btn_my_collect, "field 'mBtnMyCollect'", Button.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollection(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CustomerListMineNewVersionDialog target = this.target;
    // A second unbind throws rather than silently clearing already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCompCustomer = null;
    target.mBtnMyCustomer = null;
    target.mBtnMyCollect = null;

    // Detaching listeners drops the anonymous classes that capture the dialog, so the views stop
    // referencing it.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
  }
}
