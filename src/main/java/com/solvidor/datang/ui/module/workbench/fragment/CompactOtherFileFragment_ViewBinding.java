/*
 * Looks up twelve required views in the inflated layout of a CompactOtherFileFragment and stores
 * them in its fields, in four groups of label, container and list. The constructor runs on the UI
 * thread once the layout exists. unbind reverses the work by nulling every field and may be called
 * only once.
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

public class CompactOtherFileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private CompactOtherFileFragment target;

  @UiThread
  public CompactOtherFileFragment_ViewBinding(CompactOtherFileFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error, so a layout mismatch shows up on the
    // first bind.
    target.mTvLabelEntrust = Utils.findRequiredViewAsType(source, R.id.tv_label_entrust, "field 'mTvLabelEntrust'", TextView.class);
    target.mLinearEntrust = Utils.findRequiredViewAsType(source, R.id.linear_entrust, "field 'mLinearEntrust'", LinearLayout.class);
    target.mRecyclerEntrust = Utils.findRequiredViewAsType(source, R.id.recycler_entrust, "field 'mRecyclerEntrust'", RecyclerView.class);
    target.mTvLabelCompact = Utils.findRequiredViewAsType(source, R.id.tv_label_compact, "field 'mTvLabelCompact'", TextView.class);
    target.mLinearCompact = Utils.findRequiredViewAsType(source, R.id.linear_compact, "field 'mLinearCompact'", LinearLayout.class);
    // The field name keeps its lowercase "compact" exactly as the fragment declares it.
    target.mRecyclercompact = Utils.findRequiredViewAsType(source, R.id.recycler_compact, "field 'mRecyclercompact'", RecyclerView.class);
    target.mTvLabelAcceptance = Utils.findRequiredViewAsType(source, R.id.tv_label_acceptance, "field 'mTvLabelAcceptance'", TextView.class);
    target.mLinearAcceptance = Utils.findRequiredViewAsType(source, R.id.linear_acceptance, "field 'mLinearAcceptance'", LinearLayout.class);
    target.mRecyclerAcceptance = Utils.findRequiredViewAsType(source, R.id.recycler_acceptance, "field 'mRecyclerAcceptance'", RecyclerView.class);
    target.mTvLabelOther = Utils.findRequiredViewAsType(source, R.id.tv_label_other, "field 'mTvLabelOther'", TextView.class);
    target.mLinearOtherPhoto = Utils.findRequiredViewAsType(source, R.id.linear_other_photo, "field 'mLinearOtherPhoto'", LinearLayout.class);
    target.mRecyclerOther = Utils.findRequiredViewAsType(source, R.id.recycler_other, "field 'mRecyclerOther'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactOtherFileFragment target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views once its view hierarchy is torn
    // down.
    target.mTvLabelEntrust = null;
    target.mLinearEntrust = null;
    target.mRecyclerEntrust = null;
    target.mTvLabelCompact = null;
    target.mLinearCompact = null;
    target.mRecyclercompact = null;
    target.mTvLabelAcceptance = null;
    target.mLinearAcceptance = null;
    target.mRecyclerAcceptance = null;
    target.mTvLabelOther = null;
    target.mLinearOtherPhoto = null;
    target.mRecyclerOther = null;
  }
}
