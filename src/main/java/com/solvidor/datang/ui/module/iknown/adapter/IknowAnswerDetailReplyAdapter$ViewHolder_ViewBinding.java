/*
 * Connects IknowAnswerDetailReplyAdapter.ViewHolder fields to the views of an inflated row, and
 * later clears them. The constructor looks up each view id in source and assigns the view to the
 * matching holder field. ButterKnife.bind in the holder's constructor finds this class by its
 * name. unbind releases the holder's view references and may run only once per binding.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.widget.ExpandableTextView;

public class IknowAnswerDetailReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private IknowAnswerDetailReplyAdapter.ViewHolder target;

  @UiThread
  public IknowAnswerDetailReplyAdapter$ViewHolder_ViewBinding(IknowAnswerDetailReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails with an exception
    // whose message uses the quoted field description.
    target.mCircleHead = Utils.findRequiredViewAsType(source, R.id.circle_head, "field 'mCircleHead'", ImageView.class);
    target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mTvAgentName'", TextView.class);
    target.mTvProfessionName = Utils.findRequiredViewAsType(source, R.id.tv_profession_name, "field 'mTvProfessionName'", TextView.class);
    target.mTvCareNum = Utils.findRequiredViewAsType(source, R.id.tv_care_num, "field 'mTvCareNum'", CheckBox.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ExpandableTextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mLinearReply = Utils.findRequiredViewAsType(source, R.id.linear_reply, "field 'mLinearReply'", LinearLayout.class);
    target.linear_all_reply = Utils.findRequiredViewAsType(source, R.id.linear_all_reply, "field 'linear_all_reply'", LinearLayout.class);
    target.mTvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'mTvReplyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IknowAnswerDetailReplyAdapter.ViewHolder target = this.target;
    // A second unbind call reaches here with a null target and throws, so callers must unbind
    // exactly once; subclasses that override unbind must call this version.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleHead = null;
    target.mTvAgentName = null;
    target.mTvProfessionName = null;
    target.mTvCareNum = null;
    target.mTvContent = null;
    target.mTvDate = null;
    target.mTvReply = null;
    target.mLinearReply = null;
    target.linear_all_reply = null;
    target.mTvReplyNum = null;
  }
}
