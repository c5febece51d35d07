/*
 * Connects the fragment's view fields to views in the inflated layout and disconnects them again.
 * The constructor looks up each of the twelve views by id in the source view and assigns it,
 * typed, to the matching field. unbind sets every one of those fields back to null.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseFileFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; unbind uses it to detect a second call.
   */
  private HouseFileFragment target;

  @UiThread
  public HouseFileFragment_ViewBinding(HouseFileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type. The quoted field name is used only in that failure's message.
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
    HouseFileFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target was cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view hierarchy, so the views
    // can be collected after unbinding.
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
