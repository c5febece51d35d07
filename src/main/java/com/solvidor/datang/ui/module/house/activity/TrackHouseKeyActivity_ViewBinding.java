/*
 * Fills the views of TrackHouseKeyActivity's layout into its fields and wires a debounced click on
 * the department row to onChooseDeptClick. The constructor must run after the layout is set, and
 * unbind later nulls every bound field and detaches the click listener.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.LimitEditView;

public class TrackHouseKeyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared, which unbind uses as
   * its guard.
   */
  private TrackHouseKeyActivity target;

  /**
   * Keeps the department row so unbind can detach its listener after the target's own field has
   * been nulled.
   */
  private View view2131298975;

  @UiThread
  public TrackHouseKeyActivity_ViewBinding(TrackHouseKeyActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackHouseKeyActivity_ViewBinding(final TrackHouseKeyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    target.mEditHouseKey = Utils.findRequiredViewAsType(source, R.id.edit_house_key, "field 'mEditHouseKey'", EditText.class);
    target.mEditTrackContext = Utils.findRequiredViewAsType(source, R.id.edit_track_context, "field 'mEditTrackContext'", LimitEditView.class);
    view = Utils.findRequiredView(source, R.id.linear_dept, "field 'mLinearDept' and method 'onChooseDeptClick'");
    target.mLinearDept = view;
    view2131298975 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid double
    // tap runs onChooseDeptClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDeptClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearKeyPic = Utils.findRequiredViewAsType(source, R.id.linar_key_pic, "field 'mLinearKeyPic'", LinearLayout.class);
    target.mTvDeptTip = Utils.findRequiredViewAsType(source, R.id.tv_dept_tip, "field 'mTvDeptTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackHouseKeyActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDept = null;
    target.mEditHouseKey = null;
    target.mEditTrackContext = null;
    target.mLinearDept = null;
    target.mRecyclerView = null;
    target.mLinearKeyPic = null;
    target.mTvDeptTip = null;

    // The anonymous listener captures target, so it is removed to stop the row from keeping the
    // activity reachable.
    view2131298975.setOnClickListener(null);
    view2131298975 = null;
  }
}
