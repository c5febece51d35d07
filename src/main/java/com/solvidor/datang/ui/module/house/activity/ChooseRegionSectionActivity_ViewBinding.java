/*
 * Connects ChooseRegionSectionActivity's four view fields to the views with matching ids and
 * routes taps on the confirm view to onViewClicked. Each lookup requires the view to exist and
 * have the stated type, and the description string goes into the error if it does not. unbind
 * clears those fields and the click listener, and it can succeed only once.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.widget.ChooseSectionsView;

public class ChooseRegionSectionActivity_ViewBinding implements Unbinder {
  private ChooseRegionSectionActivity target;

  private View tvConfirmView;

  @UiThread
  public ChooseRegionSectionActivity_ViewBinding(ChooseRegionSectionActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRegionSectionActivity_ViewBinding(final ChooseRegionSectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    // Kept so unbind can detach the listener after the field on the activity is nulled.
    tvConfirmView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on confirm triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mChooseSectionsView = Utils.findRequiredViewAsType(source, R.id.choose_sections, "field 'mChooseSectionsView'", ChooseSectionsView.class);
    target.mTvBusinessHint = Utils.findRequiredViewAsType(source, R.id.tv_business_hint, "field 'mTvBusinessHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRegionSectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call sees null and throws.
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mChooseSectionsView = null;
    target.mTvBusinessHint = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
