/*
 * Links the appeal dialog's OK view to its onViewClicked handler and removes that link on unbind.
 * It keeps the dialog and the clicked view in fields until unbind clears both.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AppealNoticeDialog_ViewBinding implements Unbinder {
  private AppealNoticeDialog target;

  private View view2131302172;

  @UiThread
  public AppealNoticeDialog_ViewBinding(AppealNoticeDialog target) {
    // Searches the window's decor view for the views, so the content view must already be set or
    // the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealNoticeDialog_ViewBinding(final AppealNoticeDialog target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without this id makes binding fail here instead of later
    // on a click.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131302172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131302172.setOnClickListener(null);
    view2131302172 = null;
  }
}
