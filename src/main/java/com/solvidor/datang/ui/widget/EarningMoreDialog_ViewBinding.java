/*
 * Wires a dialog's views to its fields and click handlers, and later undoes that wiring. The
 * constructor finds each required view by id in the source view and stores it on the target
 * dialog. Each clickable view also gets a debounced click listener: the three rela views forward
 * to the dialog's clickItem, and the reset and confirm text views forward to onClick. Views with
 * listeners are also kept in private fields so unbind can detach those listeners. Call unbind once
 * after binding; a second call throws.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class EarningMoreDialog_ViewBinding implements Unbinder {
  private EarningMoreDialog target;

  /**
   * Kept only so unbind can clear the click listener; the dialog's own field for the same view is
   * nulled separately.
   */
  private View relaWeiduView;
  private View relaStatisticsView;
  private View tvResetView;
  private View tvConfirmView;
  private View relaScopeView;

  @UiThread
  public EarningMoreDialog_ViewBinding(EarningMoreDialog target) {
    // The dialog window's decor view is used as the search root, so the dialog must already hold
    // its content view, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningMoreDialog_ViewBinding(final EarningMoreDialog target, View source) {
    this.target = target;

    target.mTvWeidu = Utils.findRequiredViewAsType(source, R.id.tv_weidu, "field 'mTvWeidu'", TextView.class);
    // findRequiredView throws if the id is absent from the source; the quoted text names the field
    // and method in that error message.
    View view = Utils.findRequiredView(source, R.id.rela_weidu, "field 'mRelaWeidu' and method 'clickItem'");
    target.mRelaWeidu = view;
    relaWeiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mRecyclerStatistics = Utils.findRequiredViewAsType(source, R.id.recycler_statistics, "field 'mRecyclerStatistics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rela_statistics, "field 'mRelaStatistics' and method 'clickItem'");
    target.mRelaStatistics = view;
    relaStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mTvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'mTvStatistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
    // castView checks that the view found by id is a TextView before assigning it to the typed
    // field, failing with the quoted description otherwise.
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_scope, "field 'mRelaScope' and method 'clickItem'");
    target.mRelaScope = view;
    relaScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningMoreDialog target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once, instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWeidu = null;
    target.mRelaWeidu = null;
    target.mRecyclerStatistics = null;
    target.mRelaStatistics = null;
    target.mTvStatistics = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mTvScope = null;
    target.mRelaScope = null;


    // Removing each listener drops the anonymous listener's reference to the dialog, so the view
    // no longer keeps the dialog reachable.
    relaWeiduView.setOnClickListener(null);
    relaWeiduView = null;
    relaStatisticsView.setOnClickListener(null);
    relaStatisticsView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    relaScopeView.setOnClickListener(null);
    relaScopeView = null;
  }
}
