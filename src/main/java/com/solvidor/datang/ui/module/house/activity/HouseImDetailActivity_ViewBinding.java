/*
 * Binds four header and loading views of a HouseImDetailActivity to its fields and attaches a
 * debounced click listener to the cooperation button that calls showCooperationDialog. unbind
 * clears those fields, removes the listener, and throws if it is called a second time.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseImDetailActivity_ViewBinding implements Unbinder {
  private HouseImDetailActivity target;

  /**
   * Holds the cooperation button so that unbind can remove its listener.
   */
  private View view2131296624;

  @UiThread
  public HouseImDetailActivity_ViewBinding(HouseImDetailActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseImDetailActivity_ViewBinding(final HouseImDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mImgBrokerAvatar = Utils.findRequiredViewAsType(source, R.id.img_broker_avatar, "field 'mImgBrokerAvatar'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvBrokerDept = Utils.findRequiredViewAsType(source, R.id.tv_broker_dept, "field 'mTvBrokerDept'", TextView.class);
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
    // The button is found only to attach the listener; it is not bound to any field.
    view = Utils.findRequiredView(source, R.id.btn_connection_cooperation, "method 'showCooperationDialog'");
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCooperationDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseImDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated unbind hits the exception above.
    this.target = null;

    target.mImgBrokerAvatar = null;
    target.mTvUserName = null;
    target.mTvBrokerDept = null;
    target.mImgLoadingBg = null;

    // Removing the listener drops the anonymous class's reference to the target activity.
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
  }
}
