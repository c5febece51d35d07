/*
 * Binds the six view fields of IKnownCommentsAdapter.ViewHolder to views inside one comment item,
 * and clears them on unbind. The likes field is a CheckedTextView. Binding happens once in the
 * constructor, and unbind is allowed one time before it throws.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IKnownCommentsAdapter.ViewHolder target;

  @UiThread
  public IKnownCommentsAdapter$ViewHolder_ViewBinding(IKnownCommentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    // The likes view must be a CheckedTextView so the adapter can set its checked state. Another
    // view type at this id fails here with an exception naming the field.
    target.mTvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'mTvLikes'", CheckedTextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvDateAndReply = Utils.findRequiredViewAsType(source, R.id.tv_date_and_reply, "field 'mTvDateAndReply'", TextView.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'mImgMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownCommentsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPhoto = null;
    target.mTvAuthor = null;
    target.mTvLikes = null;
    target.mTvComment = null;
    target.mTvDateAndReply = null;
    target.mImgMore = null;
  }
}
