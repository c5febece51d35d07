/*
 * Connects an IKnownReplyDialog to its layout by filling four fields from a root view and routing
 * clicks. The close icon is both the mIvClose field and the trigger for close(), and tv_state and
 * btn_comment both call replyComment(). The dialog binds with contentView as the root, while the
 * one-argument constructor would search the window's decor view instead. unbind may run once and
 * clears the fields and the three listeners.
 */
package com.solvidor.datang.ui.module.iknown.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownReplyDialog_ViewBinding implements Unbinder {
  private IKnownReplyDialog target;

  private View ivCloseView;
  private View tvStateView;
  private View btnCommentView;

  @UiThread
  public IKnownReplyDialog_ViewBinding(IKnownReplyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownReplyDialog_ViewBinding(final IKnownReplyDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'close'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerReply = Utils.findRequiredViewAsType(source, R.id.recycler_reply, "field 'mRecyclerReply'", RefreshRecyclerView.class);
    // The empty-state label is clickable too, so tapping it opens the reply form just like the
    // comment button.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'mTvState' and method 'replyComment'");
    target.mTvState = Utils.castView(view, R.id.tv_state, "field 'mTvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'replyComment'");
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownReplyDialog target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvTitle = null;
    target.mRecyclerReply = null;
    target.mTvState = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
