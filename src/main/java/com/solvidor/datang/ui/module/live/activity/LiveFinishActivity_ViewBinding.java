/*
 * Connects LiveFinishActivity's view fields and close handler to the views of its layout, and
 * undoes the connection in unbind. The constructor looks up each view by id under a root view and
 * stores it in the matching field. It also attaches a click listener to the close view and keeps
 * that view so unbind can detach it. unbind may run only once per binding.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.PlaceholderTextView;

public class LiveFinishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call to unbind is detected.
   */
  private LiveFinishActivity target;

  /**
   * Holds the close view only so that its listener can be removed in unbind.
   */
  private View view2131300002;

  @UiThread
  public LiveFinishActivity_ViewBinding(LiveFinishActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set for the
    // lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveFinishActivity_ViewBinding(final LiveFinishActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of a different type, raises an error that
    // names the field instead of leaving it null.
    target.mTvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'mTvLiveTime'", PlaceholderTextView.class);
    target.mTvViewsNumber = Utils.findRequiredViewAsType(source, R.id.tv_views_number, "field 'mTvViewsNumber'", PlaceholderTextView.class);
    target.mTvGiftGiveNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_give_num, "field 'mTvGiftGiveNum'", PlaceholderTextView.class);
    target.mTvDianZanNum = Utils.findRequiredViewAsType(source, R.id.tv_dian_zan_num, "field 'mTvDianZanNum'", PlaceholderTextView.class);
    target.mTvNewFanNum = Utils.findRequiredViewAsType(source, R.id.tv_new_fan_num, "field 'mTvNewFanNum'", PlaceholderTextView.class);
    target.mTvContribution = Utils.findRequiredViewAsType(source, R.id.tv_contribution, "field 'mTvContribution'", PlaceholderTextView.class);
    target.mLinContribution = Utils.findRequiredViewAsType(source, R.id.lin_contribution, "field 'mLinContribution'", LinearLayout.class);
    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mImgBg'", ImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rel_close, "method 'close'");
    view2131300002 = view;
    // The debouncing listener ignores clicks that follow another too quickly, so a rapid double
    // tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFinishActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLiveTime = null;
    target.mTvViewsNumber = null;
    target.mTvGiftGiveNum = null;
    target.mTvDianZanNum = null;
    target.mTvNewFanNum = null;
    target.mTvContribution = null;
    target.mLinContribution = null;
    target.mImgBg = null;
    target.mRecycleView = null;

    // Removing the listener drops the listener's reference to the target activity.
    view2131300002.setOnClickListener(null);
    view2131300002 = null;
  }
}
