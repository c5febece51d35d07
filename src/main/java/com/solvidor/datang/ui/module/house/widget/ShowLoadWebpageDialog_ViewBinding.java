/*
 * Connects a ShowLoadWebpageDialog to its views by id: it assigns the web view and the title text
 * view, and routes clicks on the cancel view to cancelExpertCillage through a debouncing listener.
 * unbind reverses this by clearing both fields and the listener, and a second unbind throws.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomWebView;

public class ShowLoadWebpageDialog_ViewBinding implements Unbinder {
  private ShowLoadWebpageDialog target;

  private View view2131299226;

  @UiThread
  public ShowLoadWebpageDialog_ViewBinding(ShowLoadWebpageDialog target) {
    // The one-argument form searches the dialog window's decor view, which holds the content set
    // in the dialog's constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowLoadWebpageDialog_ViewBinding(final ShowLoadWebpageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that message.
    target.mCustonWebView = Utils.findRequiredViewAsType(source, R.id.webviewe_load_webpeg_info, "field 'mCustonWebView'", CustomWebView.class);
    target.mTvShowWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_web_title, "field 'mTvShowWebTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancel_expert_cillage, "method 'cancelExpertCillage'");
    // Kept so unbind can detach the click listener later.
    view2131299226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelExpertCillage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowLoadWebpageDialog target = this.target;
    // Clearing target marks the binding as used up, so a repeated unbind fails here rather than
    // touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustonWebView = null;
    target.mTvShowWebTitle = null;

    view2131299226.setOnClickListener(null);
    view2131299226 = null;
  }
}
