/*
 * Binds a HomeToolsAdapter.ItemViewHolder to its item layout. The constructor finds the name text,
 * the icon and the red-dot view by id and stores them in the holder, and unbind, allowed only
 * once, clears them again.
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

public class HomeToolsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeToolsAdapter.ItemViewHolder target;

  @UiThread
  public HomeToolsAdapter$ItemViewHolder_ViewBinding(HomeToolsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameView'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'iconView'", ImageView.class);
    // The red-dot view is looked up as a plain View, so any view type is accepted for that id. A
    // missing id still throws.
    target.viewRead = Utils.findRequiredView(source, R.id.view_red, "field 'viewRead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeToolsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.iconView = null;
    target.viewRead = null;
  }
}
