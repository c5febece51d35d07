/*
 * ButterKnife binding for a message-list row. The constructor finds eleven views in the inflated
 * item by id and writes them into the holder's fields, and it throws if any view is missing or has
 * the wrong type. unbind() nulls the same fields and detaches from the holder, so it can run only
 * once.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MyMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMessageListAdapter.ViewHolder target;

  @UiThread
  public MyMessageListAdapter$ViewHolder_ViewBinding(MyMessageListAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind() can reach the holder later.
    this.target = target;

    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    target.mImgPictrue = Utils.findRequiredViewAsType(source, R.id.img_pictrue, "field 'mImgPictrue'", ImageView.class);
    target.mImgVideoIcon = Utils.findRequiredViewAsType(source, R.id.img_video_icon, "field 'mImgVideoIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFramImg = Utils.findRequiredViewAsType(source, R.id.fram_img, "field 'mFramImg'", FrameLayout.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvRecommendNotice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_notice, "field 'mTvRecommendNotice'", TextView.class);
    // The img_zan view is looked up as a TextView, which matches the holder field's declared type,
    // so the layout must put a TextView or a subclass there or binding throws.
    target.mImgZan = Utils.findRequiredViewAsType(source, R.id.img_zan, "field 'mImgZan'", TextView.class);
    target.mFramContent = Utils.findRequiredViewAsType(source, R.id.fram_content, "field 'mFramContent'", FrameLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageListAdapter.ViewHolder target = this.target;
    // A second unbind() throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references means the holder no longer points at the row's views after
    // unbinding.
    target.mImgHeader = null;
    target.mImgPictrue = null;
    target.mImgVideoIcon = null;
    target.mTvTitle = null;
    target.mFramImg = null;
    target.mTvCommentName = null;
    target.mTvContent = null;
    target.mTvRecommendNotice = null;
    target.mImgZan = null;
    target.mFramContent = null;
    target.mTvTime = null;
  }
}
