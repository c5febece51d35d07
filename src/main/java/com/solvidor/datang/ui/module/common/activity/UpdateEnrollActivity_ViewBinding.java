/*
 * Binds the views of UpdateEnrollActivity's layout to its fields and connects four clickable rows
 * to its handler methods, then undoes both on unbind. The constructor looks up each required view
 * by id under a root view and casts it to the field's type. For the range, stuff, date and status
 * rows it also keeps the view in a private field and attaches a debouncing click listener that
 * calls the matching target method. unbind is meant to run once after construction: it nulls every
 * bound target field, detaches the four listeners and drops the held views, and a second call
 * throws.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UpdateEnrollActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks the bindings as already cleared.
   */
  private UpdateEnrollActivity target;

  /**
   * The four clickable rows are kept here as well as in target fields, because unbind nulls the
   * target fields before it removes the listeners.
   */
  private View viewLlRange;

  private View viewLlStuff;

  private View viewLlDate;

  private View viewLlStatus;

  @UiThread
  public UpdateEnrollActivity_ViewBinding(UpdateEnrollActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateEnrollActivity_ViewBinding(final UpdateEnrollActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view is not of the given class; the
    // quoted string only names the field in that error.
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'mTvRange'", TextView.class);
    target.mTvStuff = Utils.findRequiredViewAsType(source, R.id.tv_stuff, "field 'mTvStuff'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    // Clickable rows are fetched once as a plain View and then cast, so the same instance receives
    // both the field value and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_range, "field 'mLlRange' and method 'clickRange'");
    target.mLlRange = Utils.castView(view, R.id.ll_range, "field 'mLlRange'", LinearLayout.class);
    viewLlRange = view;
    // The debouncing listener ignores further clicks until it re-enables itself, then forwards to
    // the target captured as final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRange();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stuff, "field 'mLlStuff' and method 'clickStuff'");
    target.mLlStuff = Utils.castView(view, R.id.ll_stuff, "field 'mLlStuff'", LinearLayout.class);
    viewLlStuff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStuff();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'mLldate' and method 'clickDate'");
    target.mLldate = Utils.castView(view, R.id.ll_date, "field 'mLldate'", LinearLayout.class);
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDate();
      }
    });
    // The status text is bound without a listener; only its ll_status row reacts to clicks.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'mLlStatus' and method 'clickStatus'");
    target.mLlStatus = Utils.castView(view, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
    viewLlStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStatus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateEnrollActivity target = this.target;
    // Reading and clearing this.target first means any later call to unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHead = null;
    target.mTvRange = null;
    target.mTvStuff = null;
    target.mTvData = null;
    target.mRecycler = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mLlRange = null;
    target.mLlStuff = null;
    target.mLldate = null;
    target.mTvStatus = null;
    target.mLlStatus = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity.
    viewLlRange.setOnClickListener(null);
    viewLlRange = null;
    viewLlStuff.setOnClickListener(null);
    viewLlStuff = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewLlStatus.setOnClickListener(null);
    viewLlStatus = null;
  }
}
