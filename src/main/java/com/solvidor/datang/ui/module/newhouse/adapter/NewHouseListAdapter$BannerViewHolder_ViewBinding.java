/*
 * Binding for the banner row holder: the constructor finds the banner image inside the inflated
 * row and stores it in the holder, and unbind releases that reference again.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewHouseListAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private NewHouseListAdapter.BannerViewHolder target;

  @UiThread
  public NewHouseListAdapter$BannerViewHolder_ViewBinding(NewHouseListAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mImgBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseListAdapter.BannerViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBanner = null;
  }
}
