/*
 * Binds a CooperationUnionDialog to its view tree. It finds the two publish buttons and the
 * percent, label and tip text views, and assigns them to the dialog's fields. Clicks on the two
 * buttons and the close icon are routed to push, warPublish and close. Views that carry listeners
 * are also held here so unbind can detach them. unbind clears the dialog's fields and listeners,
 * and may be called only once.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CooperationUnionDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. It is nulled in unbind, so a repeated unbind throws instead of running
   * twice.
   */
  private CooperationUnionDialog target;

  private View view2131296726;

  private View view2131296803;

  private View view2131297996;

  @UiThread
  public CooperationUnionDialog_ViewBinding(CooperationUnionDialog target) {
    // Uses the window's decor view as the search root, so every id below must exist in the content
    // set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationUnionDialog_ViewBinding(final CooperationUnionDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method. It is used in the error raised when the
    // view is not found.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'push'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    view2131296726 = view;
    // Debounced click listener: rapid repeat taps on publish are dropped instead of each calling
    // push.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.push();
      }
    });
    // Plain field bindings without clicks are checked against TextView. They are not kept in view
    // fields, because nothing needs to be detached from them later.
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvText'", TextView.class);
    target.mTvLabelUnionHouse = Utils.findRequiredViewAsType(source, R.id.tv_label_union_house, "field 'mTvLabelUnionHouse'", TextView.class);
    target.mTvUnionHousePercent = Utils.findRequiredViewAsType(source, R.id.tv_union_house_percent, "field 'mTvUnionHousePercent'", TextView.class);
    target.mTvLabelSubmitKey = Utils.findRequiredViewAsType(source, R.id.tv_label_submit_key, "field 'mTvLabelSubmitKey'", TextView.class);
    target.mTvSubmitKeyPercent = Utils.findRequiredViewAsType(source, R.id.tv_submit_key_percent, "field 'mTvSubmitKeyPercent'", TextView.class);
    target.mTvLabelEntrust = Utils.findRequiredViewAsType(source, R.id.tv_label_entrust, "field 'mTvLabelEntrust'", TextView.class);
    target.mTvLabelEntrustPercent = Utils.findRequiredViewAsType(source, R.id.tv_label_entrust_percent, "field 'mTvLabelEntrustPercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_war_publish, "field 'mBtnWarPublish' and method 'warPublish'");
    target.mBtnWarPublish = Utils.castView(view, R.id.btn_war_publish, "field 'mBtnWarPublish'", Button.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.warPublish();
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // The close icon only gets a listener; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    view2131297996 = view;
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
    CooperationUnionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPublish = null;
    target.mTvText = null;
    target.mTvLabelUnionHouse = null;
    target.mTvUnionHousePercent = null;
    target.mTvLabelSubmitKey = null;
    target.mTvSubmitKeyPercent = null;
    target.mTvLabelEntrust = null;
    target.mTvLabelEntrustPercent = null;
    target.mBtnWarPublish = null;
    target.mTvTip = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the dialog.
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
  }
}
