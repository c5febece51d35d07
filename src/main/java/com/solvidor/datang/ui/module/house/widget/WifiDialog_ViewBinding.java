/*
 * Ties four WifiDialog views to its fields and routes taps on the link text and close icon to link
 * and close. The picture and checkbox are only assigned. The two clickable views are also kept
 * here so unbind can clear their listeners. unbind may run once, and it nulls every field it set.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WifiDialog_ViewBinding implements Unbinder {
  private WifiDialog target;

  private View linkView;

  private View closeView;

  @UiThread
  public WifiDialog_ViewBinding(WifiDialog target) {
    // Looks up views in the decor view of the dialog's window, so the dialog's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiDialog_ViewBinding(final WifiDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or if the view is not the given type.
    target.mImagPic = Utils.findRequiredViewAsType(source, R.id.imag_pic, "field 'mImagPic'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'mTvLink' and method 'link'");
    target.mTvLink = Utils.castView(view, R.id.tv_link, "field 'mTvLink'", TextView.class);
    linkView = view;
    // The debouncing listener ignores a second tap that comes right after the first, so link is
    // not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.link();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_close, "field 'mIconClose' and method 'close'");
    target.mIconClose = Utils.castView(view, R.id.icon_close, "field 'mIconClose'", ImageView.class);
    closeView = view;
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
    WifiDialog target = this.target;
    // Because target is cleared first, a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagPic = null;
    target.mCheckBox = null;
    target.mTvLink = null;
    target.mIconClose = null;

    linkView.setOnClickListener(null);
    linkView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
