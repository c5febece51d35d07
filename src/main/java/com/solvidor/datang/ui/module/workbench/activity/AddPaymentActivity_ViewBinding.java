/*
 * Connects AddPaymentActivity to its layout through ButterKnife. The constructor finds three views
 * by id, stores them in the activity's fields, and routes both radio buttons' checked-change
 * events to target.onCheckedChanged. unbind undoes all of this so the views no longer reference
 * the activity.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AddPaymentActivity_ViewBinding implements Unbinder {
  private AddPaymentActivity target;

  private View rbReceivableView;

  private View rbActualReceiptView;

  @UiThread
  public AddPaymentActivity_ViewBinding(AddPaymentActivity target) {
    // Searches from the window's decor view, so any id in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPaymentActivity_ViewBinding(final AddPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method only for that error message.
    view = Utils.findRequiredView(source, R.id.rb_receivable, "field 'mRbReceivable' and method 'onCheckedChanged'");
    target.mRbReceivable = Utils.castView(view, R.id.rb_receivable, "field 'mRbReceivable'", RadioButton.class);
    // Keeps its own reference to each button so that unbind can still detach the listeners after
    // the target's fields have been nulled.
    rbReceivableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_actual_receipt, "field 'mRbActualReceipt' and method 'onCheckedChanged'");
    target.mRbActualReceipt = Utils.castView(view, R.id.rb_actual_receipt, "field 'mRbActualReceipt'", RadioButton.class);
    rbActualReceiptView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPaymentActivity target = this.target;
    // A second unbind throws because target was already cleared, which makes unbinding a one-time
    // operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbReceivable = null;
    target.mRbActualReceipt = null;
    target.mFrameContent = null;

    ((CompoundButton) rbReceivableView).setOnCheckedChangeListener(null);
    rbReceivableView = null;
    ((CompoundButton) rbActualReceiptView).setOnCheckedChangeListener(null);
    rbActualReceiptView = null;
  }
}
