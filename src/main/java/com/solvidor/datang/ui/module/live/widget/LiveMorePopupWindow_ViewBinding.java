/*
 * Connects LivePermissDialog's sibling popup, LiveMorePopupWindow, to its views: the thirteen
 * bound fields are filled from the inflated content and cleared again on unbind.
 * ButterKnife.bind(this, contentView) in the popup's constructor builds this object. Every lookup
 * is required, so a layout missing any of these ids makes construction throw instead of leaving a
 * field null.
 */
package com.solvidor.datang.ui.module.live.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LiveMorePopupWindow_ViewBinding implements Unbinder {
  private LiveMorePopupWindow target;

  @UiThread
  public LiveMorePopupWindow_ViewBinding(LiveMorePopupWindow target, View source) {
    this.target = target;

    // Each lookup also casts the view to the declared field type and fails with a message that
    // names the field if the view has another class.
    target.mTvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'mTvInvitation'", TextView.class);
    target.mLinearInvitation = Utils.findRequiredViewAsType(source, R.id.linear_invitation, "field 'mLinearInvitation'", LinearLayout.class);
    // The three View-typed fields are fetched with findRequiredView alone, without a type check,
    // because any view fits them.
    target.mViewModification = Utils.findRequiredView(source, R.id.view_modification, "field 'mViewModification'");
    target.mTvModification = Utils.findRequiredViewAsType(source, R.id.tv_modification, "field 'mTvModification'", TextView.class);
    target.mLinaerModification = Utils.findRequiredViewAsType(source, R.id.linaer_modification, "field 'mLinaerModification'", LinearLayout.class);
    target.mViewCancel = Utils.findRequiredView(source, R.id.view_cancel, "field 'mViewCancel'");
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mLinaerCancel = Utils.findRequiredViewAsType(source, R.id.linaer_cancel, "field 'mLinaerCancel'", LinearLayout.class);
    target.mViewDelete = Utils.findRequiredView(source, R.id.view_delete, "field 'mViewDelete'");
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", TextView.class);
    target.mLinearDelete = Utils.findRequiredViewAsType(source, R.id.linear_delete, "field 'mLinearDelete'", LinearLayout.class);
    target.mImgTopTag = Utils.findRequiredViewAsType(source, R.id.img_top_tag, "field 'mImgTopTag'", ImageView.class);
    target.mImgDownTag = Utils.findRequiredViewAsType(source, R.id.img_down_tag, "field 'mImgDownTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMorePopupWindow target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the popup's references to its views, so a popup that is
    // still held no longer keeps them alive.
    target.mTvInvitation = null;
    target.mLinearInvitation = null;
    target.mViewModification = null;
    target.mTvModification = null;
    target.mLinaerModification = null;
    target.mViewCancel = null;
    target.mTvCancel = null;
    target.mLinaerCancel = null;
    target.mViewDelete = null;
    target.mDelete = null;
    target.mLinearDelete = null;
    target.mImgTopTag = null;
    target.mImgDownTag = null;
  }
}
