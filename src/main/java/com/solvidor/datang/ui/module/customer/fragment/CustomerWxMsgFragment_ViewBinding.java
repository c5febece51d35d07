/*
 * Connects the fragment's view fields and its more-info click to views found in the inflated
 * layout, and later clears them again. The constructor runs on the UI thread. It looks up each id
 * in source and assigns the typed view to the target field, failing if a required view is absent
 * or of the wrong type. unbind is the reverse step, called from the fragment's onDestroyView, and
 * it may run only once.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerWxMsgFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private CustomerWxMsgFragment target;

  /**
   * Kept so unbind can remove the click listener installed here.
   */
  private View tvMoreMsgView;

  @UiThread
  public CustomerWxMsgFragment_ViewBinding(final CustomerWxMsgFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the quoted string names the field
    // in that error.
    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    target.mIgvHead = Utils.findRequiredViewAsType(source, R.id.igv_head, "field 'mIgvHead'", ImageView.class);
    target.mTvExactCustomer = Utils.findRequiredViewAsType(source, R.id.tv_exact_customer, "field 'mTvExactCustomer'", TextView.class);
    target.mLlCustomerInfo = Utils.findRequiredViewAsType(source, R.id.ll_customer_info, "field 'mLlCustomerInfo'", LinearLayout.class);
    target.mTvCustomerKey = Utils.findRequiredViewAsType(source, R.id.tv_customer_key, "field 'mTvCustomerKey'", TextView.class);
    target.mTvHouseMsg = Utils.findRequiredViewAsType(source, R.id.tv_house_msg, "field 'mTvHouseMsg'", TextView.class);
    target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_house_num, "field 'mTvHouseNum'", TextView.class);
    target.mTvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'mTvPersonNum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIntention = Utils.findRequiredViewAsType(source, R.id.tv_intention, "field 'mTvIntention'", TextView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    tvMoreMsgView = Utils.findRequiredView(source, R.id.tv_more_msg, "method 'onClick'");
    // The debouncing listener ignores further clicks until the pending one has been handled, so a
    // quick double tap opens the detail screen once.
    tvMoreMsgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerWxMsgFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.mTvKey = null;
    target.mTvLine = null;
    target.mIgvHead = null;
    target.mTvExactCustomer = null;
    target.mLlCustomerInfo = null;
    target.mTvCustomerKey = null;
    target.mTvHouseMsg = null;
    target.mTvHouseNum = null;
    target.mTvPersonNum = null;
    target.mTvName = null;
    target.mTvIntention = null;
    target.mTvPercent = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // at the fragment.
    tvMoreMsgView.setOnClickListener(null);
    tvMoreMsgView = null;
  }
}
