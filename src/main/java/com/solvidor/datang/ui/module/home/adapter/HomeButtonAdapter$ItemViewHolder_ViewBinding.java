/*
 * ButterKnife binding for one row holder of HomeButtonAdapter. It finds the name text and icon
 * image in the row view and assigns them to the holder, and unbind clears both.
 */
package com.solvidor.datang.ui.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HomeButtonAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeButtonAdapter.ItemViewHolder target;

  @UiThread
  public HomeButtonAdapter$ItemViewHolder_ViewBinding(HomeButtonAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if item_home_top_button lacks txt_name or img_icon or holds them as other
    // view types.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameView'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'iconView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeButtonAdapter.ItemViewHolder target = this.target;
    // A nulled target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.iconView = null;
  }
}
