/*
 * Connects PersonTypeDialog's annotated fields to views from its window and sends back-image
 * clicks to onViewClicked. The clicked view is kept so that unbind can detach its listener and
 * null the bound fields; unbind works only once per binding.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class PersonTypeDialog_ViewBinding implements Unbinder {
  private PersonTypeDialog target;

  private View view2131297952;

  @UiThread
  public PersonTypeDialog_ViewBinding(PersonTypeDialog target) {
    // Looks views up in the dialog's decor view, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonTypeDialog_ViewBinding(final PersonTypeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131297952 = view;
    // The debouncing listener ignores rapid repeat taps, so the dialog is not dismissed twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonTypeDialog target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mRecyclerView = null;
    target.mLayoutStatus = null;

    // Clearing the listener drops the anonymous class's reference to the dialog.
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
  }
}
