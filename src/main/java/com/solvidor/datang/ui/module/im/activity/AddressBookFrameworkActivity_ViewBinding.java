/*
 * Binds AddressBookFrameworkActivity's views with ButterKnife. tv_go_back is stored in mTvGoBack
 * and its clicks call onClickGoBack, while tv_click_search only gets a click listener that calls
 * onClickSearch. Both clicked views are kept so unbind can detach their listeners.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AddressBookFrameworkActivity_ViewBinding implements Unbinder {
  private AddressBookFrameworkActivity target;

  private View view2131301510;

  private View view2131301049;

  @UiThread
  public AddressBookFrameworkActivity_ViewBinding(AddressBookFrameworkActivity target) {
    // Looks up both ids across the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookFrameworkActivity_ViewBinding(AddressBookFrameworkActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if tv_go_back is missing or is not a TextView; initView in the activity depends on
    // this field being set.
    view = Utils.findRequiredView(source, R.id.tv_go_back, "field 'mTvGoBack' and method 'onClickGoBack'");
    target.mTvGoBack = Utils.castView(view, R.id.tv_go_back, "field 'mTvGoBack'", TextView.class);
    view2131301510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_search, "method 'onClickSearch'");
    view2131301049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFrameworkActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoBack = null;

    // Detaching each listener drops the reference to the activity that it captured.
    view2131301510.setOnClickListener(null);
    view2131301510 = null;
    view2131301049.setOnClickListener(null);
    view2131301049 = null;
  }
}
