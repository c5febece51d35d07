/*
 * Binds TrackAnswerBottomFragment's views from an inflated layout and wires four clickable views
 * to its cancel, position and trackContent methods; unbind undoes both. The constructor looks up
 * every view by id and stores it in the fragment's fields. The clickable views are also kept in
 * this class's own fields, because unbind must still detach their listeners after the fragment's
 * references are cleared. Unbind can run only once per binding.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TrackAnswerBottomFragment_ViewBinding implements Unbinder {
  private TrackAnswerBottomFragment target;

  /**
   * This field and the three below hold the views that got click listeners, in binding order:
   * btn_cancel, tv_cancel, tv_position and tv_add_track_content.
   */
  private View view2131296600;

  private View view2131300981;

  private View view2131302313;

  private View view2131300745;

  @UiThread
  public TrackAnswerBottomFragment_ViewBinding(final TrackAnswerBottomFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from source; the quoted text names the field
    // and method in that error. castView and findRequiredViewAsType also throw if the view is not
    // of the given class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancel'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view2131296600 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // leads to one cancel call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    // The text cancel view is wired to the same cancel method as the button above, so both
    // controls run the same fragment code.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131300981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'mTvPosition' and method 'position'");
    target.mTvPosition = Utils.castView(view, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    view2131302313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.position();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_track_content, "field 'mTvAddTrackContent' and method 'trackContent'");
    target.mTvAddTrackContent = Utils.castView(view, R.id.tv_add_track_content, "field 'mTvAddTrackContent'", TextView.class);
    view2131300745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trackContent();
      }
    });
    target.mRecycleBottomMenu = Utils.findRequiredViewAsType(source, R.id.recycler_bottom_menu, "field 'mRecycleBottomMenu'", RecyclerView.class);
    target.mRecycleBottomMenuGray = Utils.findRequiredViewAsType(source, R.id.recycler_bottom_menu_gray, "field 'mRecycleBottomMenuGray'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackAnswerBottomFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnCancel = null;
    target.mViewDivider = null;
    target.mTvCancel = null;
    target.mTvPosition = null;
    target.mTvAddTrackContent = null;
    target.mRecycleBottomMenu = null;
    target.mRecycleBottomMenuGray = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // a reference to it after unbinding.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131300981.setOnClickListener(null);
    view2131300981 = null;
    view2131302313.setOnClickListener(null);
    view2131302313 = null;
    view2131300745.setOnClickListener(null);
    view2131300745 = null;
  }
}
