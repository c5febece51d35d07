/*
 * Connects IKnownHotFragment's view fields to views in its inflated layout and wires a tap on the
 * error panel to the fragment's refresh method. unbind reverses this by nulling each field and
 * removing the listener.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IKnownHotFragment_ViewBinding implements Unbinder {
  private IKnownHotFragment target;

  private View view2131300061;

  @UiThread
  public IKnownHotFragment_ViewBinding(final IKnownHotFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view has a different
    // type. The quoted text names the field in that failure message.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.mListIKnownHot = Utils.findRequiredViewAsType(source, R.id.list_iknown_hot, "field 'mListIKnownHot'", RecyclerView.class);
    target.mStubHeaderNewMessage = Utils.findRequiredViewAsType(source, R.id.stub_header_new_message, "field 'mStubHeaderNewMessage'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.rela_err, "field 'mRelaError' and method 'refresh'");
    target.mRelaError = Utils.castView(view, R.id.rela_err, "field 'mRelaError'", RelativeLayout.class);
    view2131300061 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on the error panel starts
    // only one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownHotFragment target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRefresh = null;
    target.mListIKnownHot = null;
    target.mStubHeaderNewMessage = null;
    target.mRelaError = null;

    // Removing the listener drops the error panel's hold on the fragment, which the listener
    // captured as target.
    view2131300061.setOnClickListener(null);
    view2131300061 = null;
  }
}
