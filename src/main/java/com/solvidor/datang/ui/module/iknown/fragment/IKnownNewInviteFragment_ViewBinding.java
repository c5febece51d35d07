/*
 * Connects IKnownNewInviteFragment's RecyclerView field to the view with that id, and clears it
 * again on unbind. The lookup fails if the view is missing or of another type. unbind may run only
 * once; a second call throws.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownNewInviteFragment_ViewBinding implements Unbinder {
  private IKnownNewInviteFragment target;

  @UiThread
  public IKnownNewInviteFragment_ViewBinding(IKnownNewInviteFragment target, View source) {
    this.target = target;

    target.mRecyclerNewInvite = Utils.findRequiredViewAsType(source, R.id.recycler_new_invite, "field 'mRecyclerNewInvite'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownNewInviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerNewInvite = null;
  }
}
