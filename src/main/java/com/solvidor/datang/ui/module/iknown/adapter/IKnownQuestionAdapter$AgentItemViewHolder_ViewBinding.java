/*
 * Connects an agent item holder to its row view. The constructor looks up four views by id in the
 * source view and stores each, cast to its expected type, in the holder's fields. unbind later
 * drops those references. The constructor must run first, and unbind can succeed only once because
 * it clears the stored holder.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class IKnownQuestionAdapter$AgentItemViewHolder_ViewBinding implements Unbinder {
  private IKnownQuestionAdapter.AgentItemViewHolder target;

  @UiThread
  public IKnownQuestionAdapter$AgentItemViewHolder_ViewBinding(
      IKnownQuestionAdapter.AgentItemViewHolder target, View source) {
    this.target = target;

    target.mCircleHead = Utils.findRequiredViewAsType(source, R.id.circle_head, "field 'mCircleHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'mTvProfession'", TextView.class);
    target.mCheckAttentionTag = Utils.findRequiredViewAsType(source, R.id.check_attention_tag, "field 'mCheckAttentionTag'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownQuestionAdapter.AgentItemViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleHead = null;
    target.mTvName = null;
    target.mTvProfession = null;
    target.mCheckAttentionTag = null;
  }
}
