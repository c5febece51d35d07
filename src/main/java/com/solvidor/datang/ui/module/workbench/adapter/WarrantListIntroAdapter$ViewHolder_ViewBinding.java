/*
 * Binds the nine view fields of a WarrantListIntroAdapter.ViewHolder, which show one contract row,
 * to views in its row layout. The constructor looks each view up by id and casts it to the
 * declared TextView, LinearLayout or RelativeLayout type, throwing if an id is missing or has
 * another type. unbind clears every field and throws if called a second time.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WarrantListIntroAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarrantListIntroAdapter.ViewHolder target;

  @UiThread
  public WarrantListIntroAdapter$ViewHolder_ViewBinding(WarrantListIntroAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, so when several ids are bad, the first one that fails is the one
    // reported.
    target.mTvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'mTvContractNumber'", TextView.class);
    target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
    target.mTvSignPerson = Utils.findRequiredViewAsType(source, R.id.tv_sign_person, "field 'mTvSignPerson'", TextView.class);
    target.mTvLeadingPerson = Utils.findRequiredViewAsType(source, R.id.tv_leading_person, "field 'mTvLeadingPerson'", TextView.class);
    target.mLlPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'mLlPerson'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvRunstepName = Utils.findRequiredViewAsType(source, R.id.tv_runstep_name, "field 'mTvRunstepName'", TextView.class);
    // rl_parent must be a RelativeLayout, since the adapter attaches the row's click listener to
    // this field.
    target.mRlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'mRlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarrantListIntroAdapter.ViewHolder target = this.target;
    // The check comes before any field is cleared, so a repeated unbind fails without touching the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContractNumber = null;
    target.mTvTarget = null;
    target.mTvSignPerson = null;
    target.mTvLeadingPerson = null;
    target.mLlPerson = null;
    target.mTvTime = null;
    target.mTvType = null;
    target.mTvRunstepName = null;
    target.mRlParent = null;
  }
}
