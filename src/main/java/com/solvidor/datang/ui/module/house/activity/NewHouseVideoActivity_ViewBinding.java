/*
 * Binds three views of a NewHouseVideoActivity to its fields, routes clicks on the record button
 * to its record method, and undoes all of this in unbind. The one-argument constructor searches
 * the window's decor view. The two-argument constructor does the lookups, which throw if a
 * required view is missing or has the wrong type. unbind may run only once, because a second call
 * finds target already null and throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class NewHouseVideoActivity_ViewBinding implements Unbinder {
  private NewHouseVideoActivity target;

  /**
   * Kept here so unbind can still detach the click listener after the activity's btnRecord field
   * has been set to null.
   */
  private View btnRecordView;

  @UiThread
  public NewHouseVideoActivity_ViewBinding(NewHouseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseVideoActivity_ViewBinding(final NewHouseVideoActivity target, View source) {
    this.target = target;

    View view;
    target.houseVideoList = Utils.findRequiredViewAsType(source, R.id.recycler_house_video, "field 'houseVideoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_record_video, "field 'btnRecord' and method 'record'");
    target.btnRecord = Utils.castView(view, R.id.btn_record_video, "field 'btnRecord'", Button.class);
    btnRecordView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the first one
    // has been handled, so one quick double tap calls record once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.record();
      }
    });
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseVideoList = null;
    target.btnRecord = null;
    target.mLayoutStatus = null;

    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
  }
}
