/*
 * Connects HouseBrowseHistoryActivity's view fields to the views in its layout and sends taps on
 * the chat image to clickShowChat. The constructor looks up each view by id under a root view,
 * keeping the activity and the chat view. unbind reverses this by nulling the fields and removing
 * the listener. Binding must come after the layout is set, and unbind may run only once.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseBrowseHistoryActivity_ViewBinding implements Unbinder {
  private HouseBrowseHistoryActivity target;

  private View view2131297895;

  @UiThread
  public HouseBrowseHistoryActivity_ViewBinding(HouseBrowseHistoryActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBrowseHistoryActivity_ViewBinding(final HouseBrowseHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description when the id is absent or the view has another
    // type.
    target.mSdUserPhoto = Utils.findRequiredViewAsType(source, R.id.sd_user_photo, "field 'mSdUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvBrowseHistoryNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_history_number, "field 'mTvBrowseHistoryNumber'", TextView.class);
    target.mBrowseHistoryRefresh = Utils.findRequiredViewAsType(source, R.id.layout_browse_history_refresh, "field 'mBrowseHistoryRefresh'", SmartRefreshLayout.class);
    target.mRecyclerBrowseHistory = Utils.findRequiredViewAsType(source, R.id.recycler_browse_history_list, "field 'mRecyclerBrowseHistory'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredView(source, R.id.include_default_view, "field 'mLayoutStatus'");
    view = Utils.findRequiredView(source, R.id.imag_show_chat, "method 'clickShowChat'");
    // Keeps the chat view so unbind can remove its listener.
    view2131297895 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseBrowseHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.mSdUserPhoto = null;
    target.mTvUserName = null;
    target.mTvBrowseHistoryNumber = null;
    target.mBrowseHistoryRefresh = null;
    target.mRecyclerBrowseHistory = null;
    target.mLayoutStatus = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297895.setOnClickListener(null);
    view2131297895 = null;
  }
}
