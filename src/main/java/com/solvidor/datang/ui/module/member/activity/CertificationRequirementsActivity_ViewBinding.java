/*
 * Connects a CertificationRequirementsActivity to its layout. The constructor looks up the web
 * view into mShowContent and attaches a debounced click listener that calls clickButtonMeKonw, and
 * unbind reverses both. The one-argument constructor searches the window's decor view. unbind may
 * run only once: a second call throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomWebView;

public class CertificationRequirementsActivity_ViewBinding implements Unbinder {
  private CertificationRequirementsActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was attached to.
   */
  private View view2131296839;

  @UiThread
  public CertificationRequirementsActivity_ViewBinding(CertificationRequirementsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationRequirementsActivity_ViewBinding(CertificationRequirementsActivity target,
      View source) {
    this.target = target;

    target.mShowContent = Utils.findRequiredViewAsType(source, R.id.webview_show_certification_content, "field 'mShowContent'", CustomWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_me_know, "method 'clickButtonMeKonw'");
    view2131296839 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap normally calls
    // clickButtonMeKonw once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonMeKonw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationRequirementsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowContent = null;

    view2131296839.setOnClickListener(null);
    view2131296839 = null;
  }
}
