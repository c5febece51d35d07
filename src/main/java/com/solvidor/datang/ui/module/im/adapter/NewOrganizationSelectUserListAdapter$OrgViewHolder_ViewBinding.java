/*
 * Connects an organization row's holder to its five views by id, and lets them be released later.
 * The constructor looks up each view in the inflated row and stores it in the holder's matching
 * field. unbind() clears those fields. It works only once for each binding.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewOrganizationSelectUserListAdapter$OrgViewHolder_ViewBinding implements Unbinder {
  private NewOrganizationSelectUserListAdapter.OrgViewHolder target;

  @UiThread
  public NewOrganizationSelectUserListAdapter$OrgViewHolder_ViewBinding(
      NewOrganizationSelectUserListAdapter.OrgViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id, or if the view is not of the given
    // class; the quoted field name is used in that error message.
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'mImgTag'", ImageView.class);
    target.mTvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'mTvOrgName'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrganizationSelectUserListAdapter.OrgViewHolder target = this.target;
    // A second unbind on the same binding fails here, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCategory = null;
    target.mImgTag = null;
    target.mTvOrgName = null;
    target.mTvGroup = null;
    target.mTvAddress = null;
  }
}
