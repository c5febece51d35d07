/*
 * Connects HouseEntrustDetailActivity's annotated fields and click handlers to the views in its
 * layout. The constructor looks up the three bound views and the six clickable views, then
 * attaches a debounced listener to each clickable view that calls the matching activity method.
 * References to the clickable views are kept so that unbind can later remove those listeners and
 * clear the activity's view fields. The bindings are meant to be released once: a second unbind
 * call throws.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseEntrustDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null.
   */
  private HouseEntrustDetailActivity target;

  /**
   * Each of these six fields holds one clickable view, kept only so unbind can detach its
   * listener.
   */
  private View view2131296611;

  private View view2131296589;

  private View view2131302081;

  private View view2131300978;

  private View view2131301299;

  private View view2131296765;

  @UiThread
  public HouseEntrustDetailActivity_ViewBinding(HouseEntrustDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseEntrustDetailActivity_ViewBinding(final HouseEntrustDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type. The quoted text names the
    // field or method in that error.
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
    target.mLinearPropertyBottom = Utils.findRequiredViewAsType(source, R.id.linear_property_bottom, "field 'mLinearPropertyBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'onChooseHouse'");
    view2131296611 = view;
    // A debounced listener ignores a rapid repeat tap, so a double tap does not call onChooseHouse
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onfinish'");
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onfinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'message'");
    view2131302081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'avChat'");
    view2131300978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'delete'");
    view2131301299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // The shift button follows the same lookup and listener pattern as the buttons above.
    view = Utils.findRequiredView(source, R.id.btn_shift, "method 'shift'");
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shift();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseEntrustDetailActivity target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLoadingBg = null;
    target.mLinearBottom = null;
    target.mLinearPropertyBottom = null;

    // Removing each listener drops its reference to the activity, so views that stay alive no
    // longer hold it.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131302081.setOnClickListener(null);
    view2131302081 = null;
    view2131300978.setOnClickListener(null);
    view2131300978 = null;
    view2131301299.setOnClickListener(null);
    view2131301299 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
  }
}
