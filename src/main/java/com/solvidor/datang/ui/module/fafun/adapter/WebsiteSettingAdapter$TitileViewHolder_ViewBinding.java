/*
 * Binds and unbinds the single title TextView of WebsiteSettingAdapter.TitileViewHolder. The
 * constructor looks the view up by id in the row view and stores it in the holder, and unbind
 * clears it again.
 */
package com.solvidor.datang.ui.module.fafun.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WebsiteSettingAdapter$TitileViewHolder_ViewBinding implements Unbinder {
  private WebsiteSettingAdapter.TitileViewHolder target;

  @UiThread
  public WebsiteSettingAdapter$TitileViewHolder_ViewBinding(WebsiteSettingAdapter.TitileViewHolder target,
      View source) {
    this.target = target;

    target.mTVSitesType = Utils.findRequiredViewAsType(source, R.id.tv_sites_type, "field 'mTVSitesType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteSettingAdapter.TitileViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVSitesType = null;
  }
}
