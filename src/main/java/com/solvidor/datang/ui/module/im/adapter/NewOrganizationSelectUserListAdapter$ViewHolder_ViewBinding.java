/*
 * Connects a user row's holder to its twelve views by id, so the adapter can fill them without its
 * own findViewById calls. The constructor stores each found view in the holder field of the same
 * name. unbind() then drops the target and nulls every field, so the holder no longer keeps the
 * views. A binding can be cleared only once. A second unbind throws instead of doing nothing.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Holds the target only between construction and unbind; after unbind the reference is null, and
 * that marks the binding as cleared.
 */
public class NewOrganizationSelectUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewOrganizationSelectUserListAdapter.ViewHolder target;

  @UiThread
  public NewOrganizationSelectUserListAdapter$ViewHolder_ViewBinding(
      NewOrganizationSelectUserListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookups do not depend on each other's results. Any one of them throws if its id is
    // missing from the user row layout, or if the view found has a different class.
    target.mTvContactCategory = Utils.findRequiredViewAsType(source, R.id.tv_contact_category, "field 'mTvContactCategory'", TextView.class);
    target.mTvContactOwner = Utils.findRequiredViewAsType(source, R.id.tv_contact_owner, "field 'mTvContactOwner'", TextView.class);
    target.mCkbChoice = Utils.findRequiredViewAsType(source, R.id.ckb_choice, "field 'mCkbChoice'", CheckBox.class);
    // The avatar view is cast to HeadImageView, so the layout must use that class at this id or
    // the lookup fails.
    target.mImgContactAvatar = Utils.findRequiredViewAsType(source, R.id.img_contact_avatar, "field 'mImgContactAvatar'", HeadImageView.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mTvContactGroup = Utils.findRequiredViewAsType(source, R.id.tv_contact_group, "field 'mTvContactGroup'", TextView.class);
    target.mTvContactAgent = Utils.findRequiredViewAsType(source, R.id.tv_contact_agent, "field 'mTvContactAgent'", TextView.class);
    target.mImgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'mImgEdit'", ImageView.class);
    // Requires an ImageButton at this id; the adapter attaches the IM click listener to this view.
    target.mImgIm = Utils.findRequiredViewAsType(source, R.id.img_im, "field 'mImgIm'", ImageButton.class);
    target.mImgOwnerIcon = Utils.findRequiredViewAsType(source, R.id.img_owner_icon, "field 'mImgOwnerIcon'", ImageView.class);
    target.mImgOurIcon = Utils.findRequiredViewAsType(source, R.id.img_our_icon, "field 'mImgOurIcon'", ImageView.class);
    target.mLinearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'mLinearItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrganizationSelectUserListAdapter.ViewHolder target = this.target;
    // Checking and clearing target before nulling the fields means that repeated or re-entrant
    // unbinds fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContactCategory = null;
    target.mTvContactOwner = null;
    target.mCkbChoice = null;
    target.mImgContactAvatar = null;
    target.mTvContactName = null;
    target.mTvContactGroup = null;
    target.mTvContactAgent = null;
    target.mImgEdit = null;
    target.mImgIm = null;
    target.mImgOwnerIcon = null;
    target.mImgOurIcon = null;
    target.mLinearItem = null;
  }
}
