/*
 * Looks up the video list, record button and status layout in a TakeLookVideoActivity's view tree
 * and stores them in its fields. A debounced click on the record button calls record(). unbind()
 * reverses every step and may run only once.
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

public class TakeLookVideoActivity_ViewBinding implements Unbinder {
  private TakeLookVideoActivity target;

  private View btnRecordView;

  @UiThread
  public TakeLookVideoActivity_ViewBinding(TakeLookVideoActivity target) {
    // Uses the window's decor view as the search root, so all three ids must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeLookVideoActivity_ViewBinding(final TakeLookVideoActivity target, View source) {
    this.target = target;

    target.houseVideoList = Utils.findRequiredViewAsType(source, R.id.recycler_house_video, "field 'houseVideoList'", RecyclerView.class);
    // If the id is missing or the view has the wrong type, the lookup throws, and the quoted
    // description names the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.btn_record_video, "field 'btnRecord' and method 'record'");
    target.btnRecord = Utils.castView(view, R.id.btn_record_video, "field 'btnRecord'", Button.class);
    // The raw view is kept here so unbind can still detach the listener after target.btnRecord has
    // been nulled.
    btnRecordView = view;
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
    TakeLookVideoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseVideoList = null;
    target.btnRecord = null;
    target.mLayoutStatus = null;

    // Detaches the listener through the saved view, because the target field was cleared just
    // above.
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
  }
}
