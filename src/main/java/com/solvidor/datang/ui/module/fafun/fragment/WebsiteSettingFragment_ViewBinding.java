/*
 * Binds the view fields of WebsiteSettingFragment to views found under a given root and routes
 * clicks on the network-anomaly layout to the fragment's click method. The constructor looks up
 * each view by id and throws if one is missing. unbind nulls those fields and removes the
 * listener, and it can run only once.
 */
package com.solvidor.datang.ui.module.fafun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WebsiteSettingFragment_ViewBinding implements Unbinder {
  private WebsiteSettingFragment target;

  /**
   * Keeps the clickable view so unbind can still detach its listener after the target's fields are
   * cleared.
   */
  private View view2131298592;

  @UiThread
  public WebsiteSettingFragment_ViewBinding(final WebsiteSettingFragment target, View source) {
    this.target = target;

    View view;
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mListviewSites = Utils.findRequiredViewAsType(source, R.id.listview_sites, "field 'mListviewSites'", ListView.class);
    target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
    view = Utils.findRequiredView(source, R.id.layout_network_anomaly, "field 'mLayoutNetWorkAnomaly' and method 'click'");
    target.mLayoutNetWorkAnomaly = view;
    view2131298592 = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself, so a
    // quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteSettingFragment target = this.target;
    // target also serves as the bound flag, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.mListviewSites = null;
    target.mLayoutEmpty = null;
    target.mLayoutNetWorkAnomaly = null;
    target.mTvError = null;

    view2131298592.setOnClickListener(null);
    view2131298592 = null;
  }
}
