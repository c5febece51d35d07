/*
 * Fills the nine view fields of RecommendReadViewHolder from a source view and clears them later.
 * The constructor looks up and type-checks each id in source and assigns the view to its field.
 * unbind first nulls the stored target, then every field, so the binding works once and a repeat
 * call throws.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RecommendReadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder that owns the bound fields. Null after unbind, which marks the binding as
   * used up.
   */
  private RecommendReadViewHolder target;

  @UiThread
  public RecommendReadViewHolder_ViewBinding(RecommendReadViewHolder target, View source) {
    this.target = target;

    // If an id is absent or has another view class, the call fails with a message naming the
    // quoted field.
    target.mImgHeadRecommend = Utils.findRequiredViewAsType(source, R.id.img_head_recommend, "field 'mImgHeadRecommend'", ImageView.class);
    target.mTvRecommendName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'mTvRecommendName'", TextView.class);
    target.mTvDeptGroupName = Utils.findRequiredViewAsType(source, R.id.tv_dept_group_name, "field 'mTvDeptGroupName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'mImgPic'", ImageView.class);
    target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImgVideo'", ImageView.class);
    target.mTvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'mTvPicNum'", TextView.class);
    target.mFramePic = Utils.findRequiredViewAsType(source, R.id.frame_pic, "field 'mFramePic'", FrameLayout.class);
    target.mLinMsgContent = Utils.findRequiredViewAsType(source, R.id.lin_msg_content, "field 'mLinMsgContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the reference, so the fields below can still
    // be nulled.
    RecommendReadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHeadRecommend = null;
    target.mTvRecommendName = null;
    target.mTvDeptGroupName = null;
    target.mTvContent = null;
    target.mImgPic = null;
    target.mImgVideo = null;
    target.mTvPicNum = null;
    target.mFramePic = null;
    target.mLinMsgContent = null;
  }
}
