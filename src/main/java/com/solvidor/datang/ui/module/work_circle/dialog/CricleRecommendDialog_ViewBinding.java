/*
 * Connects the dialog's annotated fields to the views in its window and routes taps on tv_position
 * to position(). The fields are filled from the window's decor view, so this runs only after the
 * content view is set, as ButterKnife.bind(this) in the dialog's onCreate does. unbind() reverses
 * the binding once, and a second call throws.
 */
package com.solvidor.datang.ui.module.work_circle.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CricleRecommendDialog_ViewBinding implements Unbinder {
  private CricleRecommendDialog target;

  private View tvPositionView;

  @UiThread
  public CricleRecommendDialog_ViewBinding(CricleRecommendDialog target) {
    // Looks the views up under the decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CricleRecommendDialog_ViewBinding(final CricleRecommendDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so the layout and the fields must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mDescribe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'mDescribe'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_position, "field 'mTvPosition' and method 'position'");
    target.mTvPosition = Utils.castView(view, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    // Kept so that unbind can detach the click listener.
    tvPositionView = view;
    // The debouncing listener drops a second tap that arrives in quick succession, so a fast
    // double tap does not run position() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.position();
      }
    });
    target.mLinearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'mLinearBtn'", LinearLayout.class);
    // Bound as a plain View to match the field type; the dialog only changes its visibility.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRadioAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'mRadioAll'", RadioButton.class);
    target.mRadioCompany = Utils.findRequiredViewAsType(source, R.id.radio_company, "field 'mRadioCompany'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CricleRecommendDialog target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mDescribe = null;
    target.mTvCancel = null;
    target.mTvPosition = null;
    target.mLinearBtn = null;
    target.mView = null;
    target.mRadioAll = null;
    target.mRadioCompany = null;

    // Removes the click listener, which holds the dialog, so the view no longer calls position().
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
  }
}
