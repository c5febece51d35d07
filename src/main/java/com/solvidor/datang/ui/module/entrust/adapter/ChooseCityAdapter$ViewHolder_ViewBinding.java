/*
 * Binds the two views of a city row to the fields of ChooseCityAdapter.ViewHolder by resource id,
 * and clears them again on unbind. The constructor must run on the UI thread with the inflated
 * row. unbind can succeed only once, and after it the holder no longer refers to the views.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ChooseCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCityAdapter.ViewHolder target;

  @UiThread
  public ChooseCityAdapter$ViewHolder_ViewBinding(ChooseCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvSelectRegionName = Utils.findRequiredViewAsType(source, R.id.tv_select_region_name, "field 'mTvSelectRegionName'", TextView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectRegionName = null;
    target.mLinearContent = null;
  }
}
