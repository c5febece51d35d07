/*
 * Copies the eight view fields of LeagueHeadViewHolder out of a source view tree and later clears
 * them. The constructor looks up each id in source, checks its class and stores the view in the
 * matching target field. unbind clears the stored target before clearing the fields, so each
 * binding object can be unbound only once.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.widget.CircleIndicator;

public class LeagueHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. unbind sets it to null, and a second unbind call
   * detects that null.
   */
  private LeagueHeadViewHolder target;

  @UiThread
  public LeagueHeadViewHolder_ViewBinding(LeagueHeadViewHolder target, View source) {
    this.target = target;

    // If an id is missing or its view has a different class, findRequiredViewAsType throws an
    // exception naming the quoted field, so the holder is never left partly bound without notice.
    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mImgBg'", ImageView.class);
    target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
    target.mTvUnReadNum = Utils.findRequiredViewAsType(source, R.id.tv_un_read_num, "field 'mTvUnReadNum'", TextView.class);
    target.mLinLastUnReadMessage = Utils.findRequiredViewAsType(source, R.id.lin_last_un_read_message, "field 'mLinLastUnReadMessage'", LinearLayout.class);
    target.mTvRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_recommend_num, "field 'mTvRecommendNum'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    target.mLinRecommendRead = Utils.findRequiredViewAsType(source, R.id.lin_recommend_read, "field 'mLinRecommendRead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local first lets the fields still be cleared after the binding drops
    // its reference. A repeat call finds null and throws IllegalStateException.
    LeagueHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mImgBg = null;
    target.mFrameContent = null;
    target.mTvUnReadNum = null;
    target.mLinLastUnReadMessage = null;
    target.mTvRecommendNum = null;
    target.mViewPager = null;
    target.mIndicator = null;
    target.mLinRecommendRead = null;
  }
}
