/*
 * Looks up each view of one customer list row by id in the source view and stores it, cast to its
 * class, into the matching field of the row holder. unbind later sets those fields back to null.
 * The constructor has to run before unbind, and unbind can succeed only once.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class NewBuildCustListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row until unbind runs; after that it is null, which marks the bindings as cleared.
   */
  private NewBuildCustListAdapter.ViewHolder target;

  @UiThread
  public NewBuildCustListAdapter$ViewHolder_ViewBinding(NewBuildCustListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is not found
    // under source or the view is not of the given class. So a layout missing any of these eight
    // views cannot be bound.
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_naame, "field 'mTvCustName'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.mTvCustPhone = Utils.findRequiredViewAsType(source, R.id.tv_cust_phone, "field 'mTvCustPhone'", TextView.class);
    target.mIvCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIvCall'", ImageView.class);
    target.mReBuyStatus = Utils.findRequiredViewAsType(source, R.id.recycle_buy_status, "field 'mReBuyStatus'", RecyclerView.class);
    target.mLayoutTags = Utils.findRequiredViewAsType(source, R.id.layout_build_tags, "field 'mLayoutTags'", FlexboxLayout.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mIvChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'mIvChat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildCustListAdapter.ViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mTvCustName = null;
    target.mIvSex = null;
    target.mTvCustPhone = null;
    target.mIvCall = null;
    target.mReBuyStatus = null;
    target.mLayoutTags = null;
    target.mTvFrom = null;
    target.mIvChat = null;
  }
}
