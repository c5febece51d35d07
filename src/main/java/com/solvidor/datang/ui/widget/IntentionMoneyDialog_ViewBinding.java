/*
 * Binds an IntentionMoneyDialog's close image, description text and two pay buttons from a root
 * view. The close image both fills imageClose and calls close(). Both pay buttons call
 * gotopayIntentionMoney and pass it the clicked view. The three clicked views are kept in fields
 * only so that unbind can detach their listeners, and unbind may run just once.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IntentionMoneyDialog_ViewBinding implements Unbinder {
  private IntentionMoneyDialog target;

  private View view2131297883;

  private View view2131296807;

  private View view2131296580;

  @UiThread
  public IntentionMoneyDialog_ViewBinding(IntentionMoneyDialog target) {
    // The one-argument form uses the dialog window's decor view as the root, so the dialog's
    // content view must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntentionMoneyDialog_ViewBinding(final IntentionMoneyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.imag_close, "field 'imageClose' and method 'close'");
    target.imageClose = Utils.castView(view, R.id.imag_close, "field 'imageClose'", ImageView.class);
    view2131297883 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the earlier one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_weixin_pay, "method 'gotopayIntentionMoney'");
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotopayIntentionMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alipay, "method 'gotopayIntentionMoney'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotopayIntentionMoney(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentionMoneyDialog target = this.target;
    // The target is cleared first, so a second unbind fails at once instead of touching listeners
    // that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageClose = null;
    target.tvDesc = null;

    // Removing the listeners stops these views from keeping the dialog reachable through the
    // anonymous listener classes.
    view2131297883.setOnClickListener(null);
    view2131297883 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
