/*
 * Binds HousingEncryptionDialog's three text views and routes taps on its cancel and commit views
 * to cancelDialog and commit. Views are looked up in the given source view. Unbind undoes every
 * step, so neither the dialog nor its views stay referenced from here.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HousingEncryptionDialog_ViewBinding implements Unbinder {
  private HousingEncryptionDialog target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View cancelView;

  private View commitView;

  @UiThread
  public HousingEncryptionDialog_ViewBinding(HousingEncryptionDialog target) {
    // The one-argument form searches the window decor view, so setContentView must have run first,
    // as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousingEncryptionDialog_ViewBinding(final HousingEncryptionDialog target, View source) {
    this.target = target;

    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mEditReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'mEditReason'", EditText.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelDialog'");
    cancelView = view;
    // Debouncing listeners ignore further taps until the main thread has handled the first, so a
    // quick double tap does not call commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousingEncryptionDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mEditReason = null;
    target.mTvIndicator = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
