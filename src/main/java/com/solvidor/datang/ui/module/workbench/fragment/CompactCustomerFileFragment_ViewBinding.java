/*
 * Binds the twelve views of the customer-file layout into a CompactCustomerFileFragment and later
 * releases them. The views form four groups: identity, marriage, seniority and other. Each group
 * has a label TextView, a LinearLayout container and a RecyclerView. The constructor must run
 * before unbind, and unbind can succeed only once per instance.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CompactCustomerFileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields get assigned. It is set to null by unbind, so null here means
   * the bindings are already cleared.
   */
  private CompactCustomerFileFragment target;

  /**
   * Each Butter Knife lookup searches source for the id and casts the result to the given class.
   * The quoted field description is what appears in the exception if the view is missing or has
   * another type.
   */
  @UiThread
  public CompactCustomerFileFragment_ViewBinding(CompactCustomerFileFragment target, View source) {
    this.target = target;

    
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
    // The id linear_other_photo fills mLinearOtherPhoto, so this field name does not follow the
    // label/linear/recycler naming of the other groups.
    target.mLinearOtherPhoto = Utils.findRequiredViewAsType(source, R.id.linear_other_photo, "field 'mLinearOtherPhoto'", LinearLayout.class);
    target.mRecyclerOther = Utils.findRequiredViewAsType(source, R.id.recycler_other, "field 'mRecyclerOther'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactCustomerFileFragment target = this.target;
    // A second call fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later call hits the check above even if
    // nulling below were interrupted.
    this.target = null;

    
    // Nulling every bound field stops the fragment from keeping views of a layout that is being
    // torn down.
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
