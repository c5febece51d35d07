/*
 * Looks up the refresh layout and the list view in the inflated view, stores them in the
 * fragment's fields, and clears them again on unbind. findRequiredViewAsType fails when a view is
 * missing or has another type, naming the quoted field in its message. unbind works once; a second
 * call throws because target has already been set to null.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IKnownAttentionFragment_ViewBinding implements Unbinder {
  private IKnownAttentionFragment target;

  @UiThread
  public IKnownAttentionFragment_ViewBinding(IKnownAttentionFragment target, View source) {
    this.target = target;

    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.mListAttention = Utils.findRequiredViewAsType(source, R.id.list_iknown_attention, "field 'mListAttention'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownAttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRefresh = null;
    target.mListAttention = null;
  }
}
