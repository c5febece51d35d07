/*
 * Connects CenterTipsDialog to its views. Without an explicit root it searches the dialog window's
 * decor view, so the content view must already be set. Each field gets the view with the matching
 * id. Both button views get debouncing click listeners that call the dialog's single onClick with
 * the clicked view, which tells them apart by id. unbind() clears every field and both listeners,
 * and allows only one call.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CenterTipsDialog_ViewBinding implements Unbinder {
  private CenterTipsDialog target;

  private View dialogNegativeView;

  private View dialogPositiveView;

  @UiThread
  public CenterTipsDialog_ViewBinding(CenterTipsDialog target) {
    // getWindow() on a Dialog returns its window, whose decor view holds the layout from
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterTipsDialog_ViewBinding(final CenterTipsDialog target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing from the layout, naming the field in the
    // message.
    target.dialogContens = Utils.findRequiredViewAsType(source, R.id.dialog_contens, "field 'dialogContens'", TextView.class);
    target.dialogContens2 = Utils.findRequiredViewAsType(source, R.id.dialog_contens2, "field 'dialogContens2'", TextView.class);
    // The negative view is kept in dialogNegativeView so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.dialog_negative, "field 'dialogNegative' and method 'onClick'");
    target.dialogNegative = Utils.castView(view, R.id.dialog_negative, "field 'dialogNegative'", TextView.class);
    dialogNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onClick's switch on getId picks onSelectedCancel for
        // this button.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_positive, "field 'dialogPositive' and method 'onClick'");
    target.dialogPositive = Utils.castView(view, R.id.dialog_positive, "field 'dialogPositive'", TextView.class);
    // The positive view is kept in dialogPositiveView so unbind can detach its click listener.
    dialogPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the negative button; the view id selects onSelectedOk.
        target.onClick(p0);
      }
    });
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.mViewCenterLine = Utils.findRequiredView(source, R.id.view_center_line, "field 'mViewCenterLine'");
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterTipsDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContens = null;
    target.dialogContens2 = null;
    target.dialogNegative = null;
    target.dialogPositive = null;
    target.dialogTitle = null;
    target.mViewCenterLine = null;
    target.linear_content = null;

    // Removing the listeners stops the views from keeping a reference to the dialog through the
    // click callbacks.
    dialogNegativeView.setOnClickListener(null);
    dialogNegativeView = null;
    dialogPositiveView.setOnClickListener(null);
    dialogPositiveView = null;
  }
}
