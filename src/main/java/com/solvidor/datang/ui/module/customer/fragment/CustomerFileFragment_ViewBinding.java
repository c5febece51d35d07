/*
 * Binds twelve views of a CustomerFileFragment layout to its fields and clears them again on
 * unbind. Each of four sections (identity, marriage, seniority, other) has a label TextView, a
 * LinearLayout and a RecyclerView. The constructor looks every id up in source, so it must run
 * once the fragment's view exists. unbind may run only once.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerFileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private CustomerFileFragment target;

  @UiThread
  public CustomerFileFragment_ViewBinding(CustomerFileFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.mTvLabelIdentity = Utils.findRequiredViewAsType(source, R.id.tv_label_identity, "field 'mTvLabelIdentity'", TextView.class);
    target.mLinearIdentity = Utils.findRequiredViewAsType(source, R.id.linear_identity, "field 'mLinearIdentity'", LinearLayout.class);
    target.mRecyclerIdentity = Utils.findRequiredViewAsType(source, R.id.recycler_identity, "field 'mRecyclerIdentity'", RecyclerView.class);
    target.mTvLabelMarriage = Utils.findRequiredViewAsType(source, R.id.tv_label_marriage, "field 'mTvLabelMarriage'", TextView.class);
    target.mLinearMarriage = Utils.findRequiredViewAsType(source, R.id.linear_marriage, "field 'mLinearMarriage'", LinearLayout.class);
    target.mRecyclerMarriage = Utils.findRequiredViewAsType(source, R.id.recycler_marriage, "field 'mRecyclerMarriage'", RecyclerView.class);
    target.mTvLabelSeniority = Utils.findRequiredViewAsType(source, R.id.tv_label_seniority, "field 'mTvLabelSeniority'", TextView.class);
    target.mLinearSeniority = Utils.findRequiredViewAsType(source, R.id.linear_seniority, "field 'mLinearSeniority'", LinearLayout.class);
    target.mRecyclerSeniority = Utils.findRequiredViewAsType(source, R.id.recycler_seniority, "field 'mRecyclerSeniority'", RecyclerView.class);
    target.mTvLabelOther = Utils.findRequiredViewAsType(source, R.id.tv_label_other, "field 'mTvLabelOther'", TextView.class);
    target.mLinearOtherPhoto = Utils.findRequiredViewAsType(source, R.id.linear_other_photo, "field 'mLinearOtherPhoto'", LinearLayout.class);
    target.mRecyclerOther = Utils.findRequiredViewAsType(source, R.id.recycler_other, "field 'mRecyclerOther'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFileFragment target = this.target;
    // A second unbind fails loudly instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after its view hierarchy is
    // gone. Any use of these fields after unbind sees null.
    target.mTvLabelIdentity = null;
    target.mLinearIdentity = null;
    target.mRecyclerIdentity = null;
    target.mTvLabelMarriage = null;
    target.mLinearMarriage = null;
    target.mRecyclerMarriage = null;
    target.mTvLabelSeniority = null;
    target.mLinearSeniority = null;
    target.mRecyclerSeniority = null;
    target.mTvLabelOther = null;
    target.mLinearOtherPhoto = null;
    target.mRecyclerOther = null;
  }
}
