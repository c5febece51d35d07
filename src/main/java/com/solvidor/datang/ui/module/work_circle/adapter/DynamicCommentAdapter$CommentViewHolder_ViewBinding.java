/*
 * Copies six views of a comment row out of an inflated item view into a CommentViewHolder's
 * fields, and later clears them. The constructor looks up each view by id and casts it to the
 * field's type. unbind reverses that and may run only once: it drops the stored holder before
 * nulling the fields.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DynamicCommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder. It is set to null by unbind, which is how a second call
   * is detected.
   */
  private DynamicCommentAdapter.CommentViewHolder target;

  @UiThread
  public DynamicCommentAdapter$CommentViewHolder_ViewBinding(
      DynamicCommentAdapter.CommentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the layout lacks the id or the view
    // has a different type. Later lookups are then never reached.
    target.mImgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'mImgMessage'", ImageView.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicCommentAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMessage = null;
    target.mImgHeader = null;
    target.mTvUserName = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mLinearContent = null;
  }
}
