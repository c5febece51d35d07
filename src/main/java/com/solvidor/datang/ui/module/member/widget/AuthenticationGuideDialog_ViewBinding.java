/*
 * Attaches AuthenticationGuideDialog's cancel-prompt click handler to its view and removes it
 * again in unbind.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AuthenticationGuideDialog_ViewBinding implements Unbinder {
  private AuthenticationGuideDialog target;

  private View tvCancelPromptView;

  @UiThread
  public AuthenticationGuideDialog_ViewBinding(AuthenticationGuideDialog target) {
    // Searches the dialog window's decor view, which holds the content set in the dialog's
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationGuideDialog_ViewBinding(final AuthenticationGuideDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description names the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_cancel_prompt, "method 'giveUpOffer'");
    tvCancelPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveUpOffer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCancelPromptView.setOnClickListener(null);
    tvCancelPromptView = null;
  }
}
