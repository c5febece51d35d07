/*
 * Connects a HandleLogsFragment to views in an inflated layout: the constructor looks up each
 * required view by id, stores it in the fragment's fields and adds a debounced click handler that
 * calls the fragment's click(). unbind() undoes this once by nulling those fields and detaching
 * the listener.
 */
package com.solvidor.datang.ui.module.fafun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HandleLogsFragment_ViewBinding implements Unbinder {
  private HandleLogsFragment target;

  /**
   * Kept here as well so that unbind can still remove the click listener after the fragment's own
   * field has been cleared.
   */
  private View layoutNetworkAnomalyView;

  @UiThread
  public HandleLogsFragment_ViewBinding(final HandleLogsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mLoadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
    view = Utils.findRequiredView(source, R.id.layout_network_anomaly, "field 'mLayoutNetWorkAnomaly' and method 'click'");
    target.mLayoutNetWorkAnomaly = view;
    layoutNetworkAnomalyView = view;
    // The debouncing listener ignores taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleLogsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.mListview = null;
    target.mLoadMoreListViewContainer = null;
    target.mLayoutEmpty = null;
    target.mLayoutNetWorkAnomaly = null;
    target.mTvError = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    layoutNetworkAnomalyView.setOnClickListener(null);
    layoutNetworkAnomalyView = null;
  }
}
