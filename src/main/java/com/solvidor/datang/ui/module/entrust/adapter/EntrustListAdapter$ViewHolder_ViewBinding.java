/*
 * Connects the thirteen views of an entrust list row to the matching fields of
 * EntrustListAdapter.ViewHolder, and later releases them. The constructor looks up each view by
 * resource id in the inflated row and casts it to the field's type. unbind drops the holder
 * reference first and then nulls every field, so it can succeed only once.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class EntrustListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EntrustListAdapter.ViewHolder target;

  @UiThread
  public EntrustListAdapter$ViewHolder_ViewBinding(EntrustListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view is of another type,
    // and the quoted field name goes into that error message.
    target.mTvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'mTvDesc1'", TextView.class);
    target.mTvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'mTvDesc2'", TextView.class);
    target.mTvDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_desc3, "field 'mTvDesc3'", TextView.class);
    target.mTvDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_desc4, "field 'mTvDesc4'", TextView.class);
    target.mTvDesc5 = Utils.findRequiredViewAsType(source, R.id.tv_desc5, "field 'mTvDesc5'", TextView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImgReward = Utils.findRequiredViewAsType(source, R.id.img_reward, "field 'mImgReward'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrderReceiving = Utils.findRequiredViewAsType(source, R.id.tv_order_receiving, "field 'mTvOrderReceiving'", TextView.class);
    target.mImgCasetype = Utils.findRequiredViewAsType(source, R.id.img_casetype, "field 'mImgCasetype'", ImageView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    // Bound here even though the adapter keeps this container hidden, so its id must still exist
    // in the row layout.
    target.mLinearCommission = Utils.findRequiredViewAsType(source, R.id.linear_commission, "field 'mLinearCommission'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be released while the holder itself lives on.
    target.mTvDesc1 = null;
    target.mTvDesc2 = null;
    target.mTvDesc3 = null;
    target.mTvDesc4 = null;
    target.mTvDesc5 = null;
    target.mImgHead = null;
    target.mTvName = null;
    target.mImgReward = null;
    target.mTvTime = null;
    target.mTvOrderReceiving = null;
    target.mImgCasetype = null;
    target.mTvCommission = null;
    target.mLinearCommission = null;
  }
}
