/*
 * Binds the agent row holder's single list field to the view with id recy_agent, and clears that
 * field on unbind. The holder reference is nulled first, so a second unbind call throws instead of
 * repeating.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownQuestionAdapter$AgentViewHolder_ViewBinding implements Unbinder {
  private IKnownQuestionAdapter.AgentViewHolder target;

  @UiThread
  public IKnownQuestionAdapter$AgentViewHolder_ViewBinding(IKnownQuestionAdapter.AgentViewHolder target,
      View source) {
    this.target = target;

    target.mRecyAgent = Utils.findRequiredViewAsType(source, R.id.recy_agent, "field 'mRecyAgent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownQuestionAdapter.AgentViewHolder target = this.target;
    // A second call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyAgent = null;
  }
}
