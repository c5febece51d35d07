/*
 * Binds the views of CompactHouseFileFragment's layout into its fields, then releases them. The
 * constructor looks up twelve views by id in the given root view and assigns them straight to the
 * fragment's fields. They form four groups (journey, property, owner identity and other), and each
 * group has a label TextView, a LinearLayout and a RecyclerView. unbind() clears the same fields
 * and may run only once per binding.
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

public class CompactHouseFileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays set until unbind() runs, and a null value there means the
   * bindings have already been cleared.
   */
  private CompactHouseFileFragment target;

  @UiThread
  public CompactHouseFileFragment_ViewBinding(CompactHouseFileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name only appears in that error message.
    target.mTvLabelJourney = Utils.findRequiredViewAsType(source, R.id.tv_label_journey, "field 'mTvLabelJourney'", TextView.class);
    target.mLinearJourney = Utils.findRequiredViewAsType(source, R.id.linear_journey, "field 'mLinearJourney'", LinearLayout.class);
    target.mRecyclerJourney = Utils.findRequiredViewAsType(source, R.id.recycler_journey, "field 'mRecyclerJourney'", RecyclerView.class);
    target.mTvLabelProperty = Utils.findRequiredViewAsType(source, R.id.tv_label_property, "field 'mTvLabelProperty'", TextView.class);
    target.mLinearProperty = Utils.findRequiredViewAsType(source, R.id.linear_property, "field 'mLinearProperty'", LinearLayout.class);
    target.mRecyclerProperty = Utils.findRequiredViewAsType(source, R.id.recycler_property, "field 'mRecyclerProperty'", RecyclerView.class);
    target.mTvLabelOwnerIdentity = Utils.findRequiredViewAsType(source, R.id.tv_label_owner_identity, "field 'mTvLabelOwnerIdentity'", TextView.class);
    target.mLinearOwnerIdentity = Utils.findRequiredViewAsType(source, R.id.linear_owner_identity, "field 'mLinearOwnerIdentity'", LinearLayout.class);
    target.mRecyclerOwnerIdentity = Utils.findRequiredViewAsType(source, R.id.recycler_owner_identity, "field 'mRecyclerOwnerIdentity'", RecyclerView.class);
    target.mTvLabelOther = Utils.findRequiredViewAsType(source, R.id.tv_label_other, "field 'mTvLabelOther'", TextView.class);
    target.mLinearOtherPhoto = Utils.findRequiredViewAsType(source, R.id.linear_other_photo, "field 'mLinearOtherPhoto'", LinearLayout.class);
    target.mRecyclerOther = Utils.findRequiredViewAsType(source, R.id.recycler_other, "field 'mRecyclerOther'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable and the field is cleared first, so a second call to
    // unbind() finds null and throws instead of clearing the fields twice.
    CompactHouseFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is dropped so the fragment no longer holds the views of a layout it has
    // let go.
    target.mTvLabelJourney = null;
    target.mLinearJourney = null;
    target.mRecyclerJourney = null;
    target.mTvLabelProperty = null;
    target.mLinearProperty = null;
    target.mRecyclerProperty = null;
    target.mTvLabelOwnerIdentity = null;
    target.mLinearOwnerIdentity = null;
    target.mRecyclerOwnerIdentity = null;
    target.mTvLabelOther = null;
    target.mLinearOtherPhoto = null;
    target.mRecyclerOther = null;
  }
}
