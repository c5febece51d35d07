/*
 * Binds the nine views of CompactFileFragment's layout and routes header taps to showOrClose. Each
 * of the three header TextViews gets a debouncing click listener that calls target.showOrClose.
 * The binding keeps its own reference to each header, so unbind can remove the listeners after
 * clearing the fragment's fields. unbind must follow construction and runs successfully only once.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CompactFileFragment_ViewBinding implements Unbinder {
  private CompactFileFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach these views after setting the
   * target's fields to null.
   */
  private View tvCustomerView;

  private View tvHouseView;

  private View tvOtherView;

  @UiThread
  public CompactFileFragment_ViewBinding(final CompactFileFragment target, View source) {
    this.target = target;

    // The view variable is reused for each clickable header: it is looked up once, then cast into
    // the field, stored here and given the listener.
    View view;
    // The header is fetched untyped first so the same View can be both cast into the field and
    // kept for its click listener. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'mTvCustomer' and method 'showOrClose'");
    target.mTvCustomer = Utils.castView(view, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    tvCustomerView = view;
    // Butter Knife's debouncing listener drops a click that arrives before its previous click has
    // been released on the main thread. This keeps a quick double tap from toggling a section
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrClose(p0);
      }
    });
    target.mFramCustomerFile = Utils.findRequiredViewAsType(source, R.id.fram_customer_file, "field 'mFramCustomerFile'", FrameLayout.class);
    target.mLinearCustomerFile = Utils.findRequiredViewAsType(source, R.id.linear_customer_file, "field 'mLinearCustomerFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'mTvHouse' and method 'showOrClose'");
    target.mTvHouse = Utils.castView(view, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    tvHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrClose(p0);
      }
    });
    target.mFramHouseFile = Utils.findRequiredViewAsType(source, R.id.fram_house_file, "field 'mFramHouseFile'", FrameLayout.class);
    target.mLinearHouseFile = Utils.findRequiredViewAsType(source, R.id.linear_house_file, "field 'mLinearHouseFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'mTvOther' and method 'showOrClose'");
    target.mTvOther = Utils.castView(view, R.id.tv_other, "field 'mTvOther'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrClose(p0);
      }
    });
    target.mFramOther = Utils.findRequiredViewAsType(source, R.id.fram_other, "field 'mFramOther'", FrameLayout.class);
    target.mLinearOtherFile = Utils.findRequiredViewAsType(source, R.id.linear_other_file, "field 'mLinearOtherFile'", LinearLayout.class);
  }

  /**
   * Clears the fragment's fields, then detaches and releases the three header views. After this, a
   * header tap can no longer reach the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompactFileFragment target = this.target;
    // A repeat call throws here before touching the header views, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCustomer = null;
    target.mFramCustomerFile = null;
    target.mLinearCustomerFile = null;
    target.mTvHouse = null;
    target.mFramHouseFile = null;
    target.mLinearHouseFile = null;
    target.mTvOther = null;
    target.mFramOther = null;
    target.mLinearOtherFile = null;

    // The listener holds the fragment as target, so removing it stops the view from keeping the
    // fragment alive.
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    tvHouseView.setOnClickListener(null);
    tvHouseView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
