/*
 * ButterKnife binding for a row holder of HomeCenterButtonAdapter. It finds the title, subtitle,
 * icon and red-dot view in the row and assigns them, and unbind nulls all four.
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

public class HomeCenterButtonAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeCenterButtonAdapter.ItemViewHolder target;

  @UiThread
  public HomeCenterButtonAdapter$ItemViewHolder_ViewBinding(
      HomeCenterButtonAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameView'", TextView.class);
    target.subNameView = Utils.findRequiredViewAsType(source, R.id.txt_sub_name, "field 'subNameView'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'iconView'", ImageView.class);
    // The red dot is bound as a plain View, since the adapter only toggles its visibility.
    target.viewRead = Utils.findRequiredView(source, R.id.view_red, "field 'viewRead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCenterButtonAdapter.ItemViewHolder target = this.target;
    // The null check stops a second unbind; the error is thrown before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.subNameView = null;
    target.iconView = null;
    target.viewRead = null;
  }
}
