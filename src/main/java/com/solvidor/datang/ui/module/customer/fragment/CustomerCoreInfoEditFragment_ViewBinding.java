/*
 * A ButterKnife binder that finds the fragment's views by id, assigns them to its fields, and
 * wires the remark text watcher and the cancel and submit clicks. unbind undoes every assignment
 * and listener and leaves the binder unusable.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerCoreInfoEditFragment_ViewBinding implements Unbinder {
  private CustomerCoreInfoEditFragment target;

  private View editRemarkView;

  private TextWatcher editRemarkTextWatcher;

  private View btnCancelView;

  private View btnSureView;

  @UiThread
  public CustomerCoreInfoEditFragment_ViewBinding(final CustomerCoreInfoEditFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark' and method 'onCustomerRemardChanged'");
    target.mEditRemark = Utils.castView(view, R.id.edit_remark, "field 'mEditRemark'", TextView.class);
    editRemarkView = view;
    // Only afterTextChanged forwards to the fragment, matching the AFTER_TEXT_CHANGED callback
    // declared on onCustomerRemardChanged.
    editRemarkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onCustomerRemardChanged(Utils.castParam(s, "afterTextChanged", 0, "onCustomerRemardChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(editRemarkTextWatcher);
    target.mTvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'mTvContentNumber'", TextView.class);
    target.mEditCustomerWeichat = Utils.findRequiredViewAsType(source, R.id.edit_customer_weichat, "field 'mEditCustomerWeichat'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'close'");
    btnCancelView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, which keeps a
    // double tap from dismissing or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'submit'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerCoreInfoEditFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditRemark = null;
    target.mTvContentNumber = null;
    target.mEditCustomerWeichat = null;
    target.mRecyclerView = null;

    ((TextView) editRemarkView).removeTextChangedListener(editRemarkTextWatcher);
    editRemarkTextWatcher = null;
    editRemarkView = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
