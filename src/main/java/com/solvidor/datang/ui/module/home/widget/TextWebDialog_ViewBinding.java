/*
 * Provides the ButterKnife binding for TextWebDialog. It looks up the address field and the button
 * in a view tree and routes button clicks to navigateToWeb through a debouncing listener. unbind
 * undoes both, and the button is kept in its own field so its listener can be removed.
 */
package com.solvidor.datang.ui.module.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TextWebDialog_ViewBinding implements Unbinder {
  private TextWebDialog target;

  private View mBtnWebView;

  @UiThread
  public TextWebDialog_ViewBinding(TextWebDialog target) {
    // This constructor uses the window's decor view, so the content view must already be set or
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextWebDialog_ViewBinding(final TextWebDialog target, View source) {
    this.target = target;

    View view;
    target.mEditUrl = Utils.findRequiredViewAsType(source, R.id.edit_url, "field 'mEditUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_web, "field 'mBtnWeb' and method 'navigateToWeb'");
    target.mBtnWeb = Utils.castView(view, R.id.btn_web, "field 'mBtnWeb'", Button.class);
    mBtnWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToWeb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextWebDialog target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditUrl = null;
    target.mBtnWeb = null;

    mBtnWebView.setOnClickListener(null);
    mBtnWebView = null;
  }
}
