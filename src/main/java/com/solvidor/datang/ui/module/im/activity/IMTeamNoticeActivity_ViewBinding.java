/*
 * Binds the notice screen's views into IMTeamNoticeActivity fields with Butter Knife. The
 * constructor finds nine required views by id under a root view and assigns them. unbind nulls the
 * same fields and can run only once. No click handlers are bound here, so the publish action
 * reaches the activity through onOptionsItemSelected instead.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class IMTeamNoticeActivity_ViewBinding implements Unbinder {
  private IMTeamNoticeActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  @UiThread
  public IMTeamNoticeActivity_ViewBinding(IMTeamNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMTeamNoticeActivity_ViewBinding(IMTeamNoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, and the message
    // names the field.
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", HeadImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // rela_has_notice is bound as a LinearLayout, so the layout must use that class for this id,
    // or binding throws.
    target.mRelaHasNotice = Utils.findRequiredViewAsType(source, R.id.rela_has_notice, "field 'mRelaHasNotice'", LinearLayout.class);
    target.mRelaNoNotice = Utils.findRequiredViewAsType(source, R.id.rela_no_notice, "field 'mRelaNoNotice'", RelativeLayout.class);
    target.mLinearHint = Utils.findRequiredViewAsType(source, R.id.linear_hint, "field 'mLinearHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMTeamNoticeActivity target = this.target;
    // target is cleared before the fields, so a repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditContent = null;
    target.mLinearContent = null;
    target.mImgHead = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mRelaHasNotice = null;
    target.mRelaNoNotice = null;
    target.mLinearHint = null;
  }
}
